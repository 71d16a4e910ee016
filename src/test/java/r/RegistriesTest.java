package r;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import org.junit.Test;

import app.Message;
import app.Source;
import app.SourceViewer;

import app5.ClanImageRegistry;

/** The registries, filled and looked up by the stand-in's messages. */
public class RegistriesTest {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final DataOutputStream fields = new DataOutputStream(bytes);

    /** Hands r.Task the message id with the fields written so far, as the server's stand-in frames it. */
    private void process(int id) {
        Task.process(null, new Message((byte) id, bytes.toByteArray()));
        bytes.reset();
    }

    @Test
    public void aClanImageSendsItsIdAsMinus62AndIsKept() throws Exception {
        Source source = Source.getInstance();
        // A null connection, then a byte stream attached, so what the source sends can be read
        // back.
        Source.connect(source, null);
        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        Source.attach(source, new DataOutputStream(sent));
        fields.writeInt(5);
        fields.writeUTF("crest");
        fields.writeShort(1);
        fields.writeShort(7);
        fields.writeInt(2);
        fields.writeInt(1);
        process(-100);
        // The clan image queued a request: id -62, with the clan id 5 as its last byte.
        Source.writeNext(source);
        assertArrayEquals(new byte[] { -62, 0, 1, 5 }, sent.toByteArray());
        assertEquals(7, ClanImageRegistry.find((byte) 5).data[0]);

        fields.writeByte(5);
        process(-99);
        // found holds the last lookup result as text; an unknown id gives "false" here and "null"
        // for templates.
        assertEquals("crest", SourceViewer.found);
        fields.writeInt(6);
        process(-98);
        assertEquals("false", SourceViewer.found);
    }

    @Test
    public void itemTemplatesAndSkillsAreFilledAndLookedUp() throws Exception {
        fields.writeByte(3);
        fields.writeUTF("sword");
        fields.writeInt(1);
        fields.writeInt(2);
        fields.writeInt(2);
        fields.writeInt(10);
        fields.writeByte(1);
        fields.writeUTF("sharp");
        fields.writeUTF("");
        process(-97);
        fields.writeShort(3);
        process(-96);
        assertEquals("sword", SourceViewer.found);
        fields.writeShort(4);
        process(-96);
        assertEquals("null", SourceViewer.found);

        // Message -95 adds skill 12 and -94 looks it up.
        fields.writeShort(12);
        process(-95);
        fields.writeShort(12);
        process(-94);
        assertEquals("12", SourceViewer.found);
    }
}
