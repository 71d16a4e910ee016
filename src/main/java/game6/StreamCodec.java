/*
 * Offers static helpers that read game state (stored integers, switches, a size, the player's
 * distance to a point) and send commands through the Source singleton, plus an instance that wraps
 * a byte array in a DataInputStream. The static helpers keep no state of their own and read the
 * Player, Game and Selection singletons on each call.
 */
package game6;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import app.Message;
import app.Player;
import app.Source;

import r.IntPair;

/**
 * バイト列を読み取るストリームと、ゲーム状態を扱う補助メソッド。
 */
public final class StreamCodec {

    /**
     * Created once in the constructor over the given array, so every caller of getInput shares the
     * same read position.
     */
    private DataInputStream input;

    public static boolean isValid() {
        // Returns false only when state is neither 5 nor 14 and counter is positive; a counter of
        // zero or less is always valid.
        if (Player.getInstance().state
                != 5
                && Player.getInstance().state
                != 14
                && Player.getInstance().counter
                > 0) {
            return false;
        }
        return true;
    }

    /**
     * 文字列を復号化する。
     * 
     * @param text
     *            文字列
     * @return 復号化した文字列
     */
    public static String decode(String text) {
        String result = "";
        for (int i = 0; i < text.length(); i++) {
            // Each character is shifted down by 556 plus its index modulo 9, so index 0 loses 556
            // and index 10 loses 557; the extra shift repeats every nine characters.
            result += (char) (text.charAt(i) - 556 - (i % 9));
        }
        return new String(result);
    }

    public static void check() {
        Session.refresh();
        if (Options.enabled) {
            Settings.instance.activate();
        } else {
            Settings.instance.deactivate();
        }
    }

    /**
     * 文字列をローダーに渡して読み込む。
     * 
     * @param text
     *            読み取る文字列
     */
    public static void readSpec(String text) {
        Game.loader.read(text, 0);
    }

    /**
     * 整数値[index]を取得する。
     * 
     * @param index
     *            添字
     * @return 整数値
     */
    public static int getInt(int index) {
        return Game.getState().values[index];
    }

    /**
     * Bool型値[index]を取得する。
     * 
     * @param index
     *            添字
     * @return 値
     */
    public static boolean isSet(int index) {
        return Switches.isOn(index);
    }

    /**
     * サイズを取得する。
     * 
     * @return サイズ
     */
    public static int size() {
        return Game.getState().info.size;
    }

    /**
     * 最初の文章を読み取る。
     * 
     * @param block
     *            文章のまとまり
     * @return 最初に読み取った文章
     */
    public static String firstText(TextBlock block) {
        return block.lines[0].getText();
    }

    public StreamCodec(byte[] bytes) {
        this.input = new DataInputStream(new ByteArrayInputStream(bytes));
    }

    public final DataInputStream getInput() {
        return this.input;
    }

    /**
     * プレイヤーから指定した座標までの距離を求める。
     */
    public static int length(IntPair point) {
        // Euclidean distance cut toward zero by the int cast: a player at (0,0) and a point at
        // (3,4) give 5, and a point at (1,1) gives 1.
        return (int) Math.sqrt((Player.getInstance().x - point.left) * (Player.getInstance().x - point.left)
                + (Player.getInstance().y - point.right) * (Player.getInstance().y - point.right));
    }

    public static void writeFlag(byte flag) {
        Source.getInstance().sendCommand((byte) 1, flag);
    }

    public static void writeDefault() {
        Source.getInstance().sendCommand((byte) 1, 521);
    }

    public static void writePair(short value0, byte value1) {
        Source client = Source.getInstance();
        byte _value1 = value1;
        short _value0 = value0;
        Source _writer = client;
        Message _otputStream = null;
        try {
            // Writes a type-32 message holding the short and then the byte; a failure while
            // writing or sending is printed and not rethrown.
            _otputStream = new Message((byte) 32);
            _otputStream.getOut().writeShort(_value0);
            _otputStream.getOut().writeByte(_value1);
            Source.send(_writer, _otputStream);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            _otputStream.close();
        }
    }

    public static void writeIndex(int value) {
        Source.getInstance().sendValue((byte) 0, (byte) 1, (byte) -1, (short) value);
    }

    public static void writeText(String text) {
        Source.getInstance().sendText(0, text, -1);
    }

    /**
     * 最小値以下の値を持ち、現在の選択ではない最後の添字を探す。
     * 見つからなければ -1 を返す。
     */
    public static int findIndex() {
        int min;
        int result;
        try {
            min = getInt(0);
            // The loop covers indexes length-1 down to 1, and index 0 comes from the starting
            // value, so min spans every slot; any exception here returns -1.
            for (int i = Game.getState().slots.length - 1; i > 0; i--) {
                min = Math.min(min, getInt(i));
            }
            result = Game.getState().slots.length - 1;
        } catch (Exception e) {
            return -1;
        }
        // Stops above 0, so index 0 is never returned. With values 3,1,4,1 and current selection
        // 3, min is 1, index 3 is skipped, 4 at index 2 is too large, and 1 is returned.
        while (result > 0) {
            try {
                if (getInt(result) <= min && result != Selection.current) {
                    return result;
                }
            } catch (Exception e) {
                break;
            }
            result--;
        }
        return -1;
    }
}
