/*
 * Checked exception raised by Main.onEnable when the manual broadcast footer lacks the %nickname%
 * placeholder; Main catches it at once to print its stack trace and disable the plugin. Each
 * constructor only passes its arguments on to Exception.
 */
package com.selrofen.plugins.broadcast.broadcastmessages.util;

public class NoNicknamePlaceholderException extends Exception {
    static final long serialVersionUID = -6223556678328552571L;

    public NoNicknamePlaceholderException() {
        super();
    }

    public NoNicknamePlaceholderException(String message) {
        super(message);
    }

    public NoNicknamePlaceholderException(String message, Throwable cause) {
        super(message, cause);
    }

    public NoNicknamePlaceholderException(Throwable cause) {
        super(cause);
    }

    protected NoNicknamePlaceholderException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
