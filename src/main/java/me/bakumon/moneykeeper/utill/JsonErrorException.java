/*
 * Checked exception that carries a message and an optional string error code. JsonUtils throws it
 * with code "9000" when Gson rejects malformed JSON.
 */
package me.bakumon.moneykeeper.utill;

public class JsonErrorException extends Exception {
    private static final long serialVersionUID = 8177270157475316752L;
    private String errorCode;

    /**
     * The error code stays null with this constructor.
     */
    public JsonErrorException(String msg) {
        super(msg);
    }

    public JsonErrorException(String msg, String errorCode) {
        super(msg);
        this.setErrorCode(errorCode);
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
