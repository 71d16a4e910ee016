package app;

/** Handles the messages of a session. */
public class MessageHandler {
}
