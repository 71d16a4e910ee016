/*
 * Animates one entry from ItemTemplates on screen: a sprite that jumps up and slides to where it
 * lands, or, when the template's kind is 22, a glowing aura with a ring of particles. The first
 * constructor starts in the jump state and the second starts at rest. update advances position,
 * frame and blinkTimer each tick, and draw reads them. moveTo sends the object to a target, after
 * which update removes it from Effects.items and clears the player's selection if it pointed here.
 * All instances share static textures that cinitclone loads and clears drops.
 */
package app.text2;

import app.Player;
import app.Static;
import app.main12.Config;

import app5.Effects;
import app5.ItemEntry;
import app5.ItemTemplates;
import app5.Renderer;

import game.ImageLoader;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import r.FixedMath;

public final class Aura {

    /**
     * Current draw position; update steps it toward targetX and targetY.
     */
    public int posX;
    public int posY;
    private int targetX;
    private int targetY;
    /**
     * Per-update step toward the target; a zero step makes update snap that axis straight to the
     * target.
     */
    private int offsetX;
    private int offsetY;
    public int counter;
    public int id;
    public ItemEntry sprite;
    // <= 0 - смещение прыжка по Y, 1 - покой, 2 - движение к цели с последующим удалением
    private byte state;
    /**
     * The radius and centre are fixed at construction, so the particle ring stays where the aura
     * was created even if posX and posY later change.
     */
    private int radius;
    private int centerX;
    private int centerY;
    private int angle;
    private int particleCount;
    private int angleStep;
    private int[] xOffsets;
    private int[] yOffsets;
    private int[] particleX;
    private int[] particleY;
    /**
     * Index of the single particle drawn, cycling from 0 to particleCount - 1 so that one dot
     * travels around the ring; blinkTimer cycles from 0 to 39 and picks textures in draw.
     */
    private int frame;
    private int blinkTimer;
    // Textures
    public static Image textureFlare;
    private static Image textureAura1;
    private static Image textureAura2;
    private static Image textureAura3;
    private static Image textureShadow;

    static {
        Static.regClass(0x2F);
        cinitclone();
    }

    /**
     * Must run again after clears before any instance is drawn.
     */
    public static void cinitclone() {
        textureFlare = ImageLoader.loadImage("/mainImage/myTexture2dflare.png");
        textureAura1 = ImageLoader.loadImage("/mainImage/myTexture2ditemaura1.png");
        textureAura2 = ImageLoader.loadImage("/mainImage/myTexture2ditemaura2.png");
        textureAura3 = ImageLoader.loadImage("/mainImage/myTexture2ditemaura3.png");
        textureShadow = ImageLoader.loadImage("/mainImage/shadowBig.png");
    }

    public Aura(short id, short spriteId, int fromX, int y, int x, int toY) {
        this.id = id;
        this.sprite = ItemTemplates.lookup(spriteId);
        this.posX = fromX;
        this.posY = y;
        this.targetX = x;
        this.targetY = toY;
        // The >> 2 shift floors a quarter of the horizontal distance, so 40 gives 10 and -10 gives
        // -3. state stays 0, so the sprite first jumps, then moves by this step while offsetY is a
        // fixed 5.
        this.offsetX = (x - fromX) >> 2;
        this.offsetY = 5;
    }

    public Aura(int counter, short id, short spriteId, int x, int y, short radius) {
        this.id = id;
        this.sprite = ItemTemplates.lookup(spriteId);

        this.targetX = x;
        this.posX = x;
        this.targetY = y;
        this.posY = y;

        this.state = 1;

        this.counter = counter;

        // Only an aura (kind 22) builds the ring; other templates keep radius 0 and null arrays.
        if (isActive()) {
            this.radius = radius;
            this.centerX = this.posX;
            this.centerY = this.posY;
            this.particleCount = 120;
            this.angle = 0;

            // With reduced effects the particle arrays stay null, as they do for a dropped item;
            // draw checks for them before using them.
            if (!Config.reducedEffects) {
                // 360 / 120 gives 3 degrees between particles, so layoutParticles covers 0 to 357.
                this.angleStep = 360 / this.particleCount;

                xOffsets = new int[particleCount];
                yOffsets = new int[particleCount];
                particleX = new int[particleCount];
                particleY = new int[particleCount];

                layoutParticles();
            }
        }
    }

    public final void moveTo(int x, int y) {
        targetX = x;
        targetY = y;

        // A quarter of the distance per update reaches the target in about four updates: a
        // distance of -10 steps to -3, -6 and -9, then is clamped to -10 on the fourth.
        offsetX = (x - posX) >> 2;
        offsetY = (y - posY) >> 2;
        state = 2;
    }

    public final void update() {
        // Removal happens on the update after the target is reached, so the last draw still shows
        // the object at its target.
        if (state == 2 && posX == targetX && posY == targetY) {
            Effects.items.removeElement(this);

            if (Player.getInstance().selectedAura != null && Player.getInstance().selectedAura.equals(this)) {
                Player.getInstance().selectedAura = null;
            }
            return;
        }

        if (state > 0) {
            if (offsetX == 0) {
                posX = targetX;
            }
            if (offsetY == 0) {
                posY = targetY;
            }
            if (posX != targetX) {
                posX += offsetX;

                // не перелетать цель
                if (offsetX > 0 && posX > targetX || offsetX < 0 && posX < targetX) {
                    posX = targetX;
                }
            }
            if (posY != targetY) {
                posY += offsetY;

                if (offsetY > 0 && posY > targetY || offsetY < 0 && posY < targetY) {
                    posY = targetY;
                }
            }
        } else {
            // While jumping, state goes -4, -8, -12, and draw lifts the sprite by that many
            // pixels. Once it passes -12 the lift moves into posY and state becomes 1, so the
            // sprite ends 12 pixels higher than it started.
            state -= 4;
            if (state < -12) {
                posY -= 12;
                state = 1;
            }
        }

        if (isActive()) {
            frame++;
            blinkTimer++;
            if (blinkTimer >= 40) {
                blinkTimer = 0;
            }

            if (frame >= particleCount) {
                frame = 0;
            }

            // Every tenth frame, twelve times per ring cycle, plays effect 114 a little up and to
            // the left of the aura.
            if (frame % 10 == 0 && !Config.reducedEffects) {
                Effects.play(114, this.posX - 5, this.posY - 30, 0x01);
            }
        }
    }

    public final void draw(Graphics g) {
        if (isActive()) {
            // Anchor 3 centres the image on the point; anchor 33 centres it horizontally with its
            // bottom edge on the point.
            g.drawImage(textureShadow, this.posX + 3, this.posY, 3);

            if (state <= 0) {
                // textureAura1 shows for the first 10 of every 40 ticks and textureAura2 for the
                // rest; a non-positive state lifts it as in the jump.
                if (blinkTimer < 10) {
                    g.drawImage(textureAura1, this.posX, this.posY + state + 3, 33);
                } else {
                    g.drawImage(textureAura2, this.posX, this.posY + state + 3, 33);
                }
            } else if (blinkTimer < 10) {
                g.drawImage(textureAura1, this.posX, this.posY + 3, 33);
            } else {
                g.drawImage(textureAura2, this.posX, this.posY + 3, 33);
            }

            if (!Config.reducedEffects && yOffsets != null) {
                for (int i = 0; i < yOffsets.length; i++) {
                    // Only the particle matching frame is drawn. It shows textureAura3 while
                    // blinkTimer is at most 20 and the template image otherwise.
                    if (frame == i) {
                        if (blinkTimer <= 20) {
                            g.drawImage(textureAura3, particleX[i], particleY[i] + 3, 33);
                        } else {
                            Renderer.drawImage(g, sprite.image, particleX[i], particleY[i] + 3, 0, 33);
                        }
                    }
                }
                return;
            }
            return;
        }

        if (!isActive()) {
            // The flare blinks, showing on one tick of every four.
            if (Config.tick % 4 == 0) {
                g.drawImage(textureFlare, this.posX, this.posY + state + 13, 33);
            }
            if (state <= 0) {
                Renderer.drawImage(g, sprite.image, this.posX, this.posY + state + 3, 0, 33);
            } else {
                Renderer.drawImage(g, sprite.image, this.posX, this.posY + 3, 0, 33);
            }

            // маркер выбранной ауры
            if (Player.getInstance().selectedAura != null
                    && Player.getInstance().selectedAura.equals(this)
                    && state != 2) {
                g.drawRegion(Player.getInstance().markerImage, 0, 24, 9, 6, 0, this.posX, this.posY - 17, 3);
            }
        }
    }

    private boolean isActive() {
        return this.sprite.kind == 22;
    }

    // Раскладка частиц по окружности вокруг центра
    private void layoutParticles() {
        if (!Config.reducedEffects) {
            for (int i = 0; i < yOffsets.length; i++) {
                // Each offset is radius times sin or cos, divided by 1024 and made non-negative.
                // The quadrant of angle then picks the sign, and angles below 180 put particles
                // above the centre.
                yOffsets[i] = FixedMath.abs(radius * FixedMath.sin(angle) / 1024);
                xOffsets[i] = FixedMath.abs(radius * FixedMath.cos(angle) / 1024);

                if (angle < 90) {
                    particleX[i] = centerX + xOffsets[i];
                    particleY[i] = centerY - yOffsets[i];
                } else if (angle >= 90 && angle < 180) {
                    particleX[i] = centerX - xOffsets[i];
                    particleY[i] = centerY - yOffsets[i];
                } else if (angle >= 180 && angle < 270) {
                    particleX[i] = centerX - xOffsets[i];
                    particleY[i] = centerY + yOffsets[i];
                } else {
                    particleX[i] = centerX + xOffsets[i];
                    particleY[i] = centerY + yOffsets[i];
                }

                angle += angleStep;
            }
            return;
        }
    }

    public final int getX() {
        return posX;
    }

    public final int getY() {
        return posY;
    }

    /**
     * These return fixed values, and release does nothing; none of them reads instance state.
     */
    public final int getFrameCount() {
        return 20;
    }

    public final int getSize() {
        return 20;
    }

    public final void release() {
    }

    public final boolean isLoaded() {
        return false;
    }

    /**
     * After this, draw has no textures until cinitclone runs again.
     */
    public static void clears() {
        textureFlare = null;
        textureAura1 = null;
        textureAura2 = null;
        textureAura3 = null;
        textureShadow = null;
    }
}
