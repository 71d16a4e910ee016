/*
 * Mutable record for a text message with code, options, display flags, width and timing.
 */
package i;

public final class Message
{
  public String text;
  public int code;
  public MessageOptions options;
  public boolean enabled;
  public boolean visible;
  public int width;
  public long start;
  public long end;

  public Message(String paramString)
  {
    this.code = 70;
    this.text = paramString;
    this.code = 20;
  }

  /**
   * Leaves text and options null, numbers zero and flags false.
   */
  public Message()
  {
  }
}
