/*
 * Callback that receives a failed operation's exception with an isAnterior flag.
 */
package errors;

public interface ExceptionListener {
    public void onFailure(Exception exception, boolean isAnterior);
}
