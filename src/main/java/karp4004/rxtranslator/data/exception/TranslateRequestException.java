package karp4004.rxtranslator.data.exception;

/**
 * A repository could not answer the request: the service refused it, or nothing is stored for it.
 */
public class TranslateRequestException extends Exception {

    public TranslateRequestException(String s) {
        super(s);
    }
}
