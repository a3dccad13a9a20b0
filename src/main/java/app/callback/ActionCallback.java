/*
 * Pair of callbacks, one for confirming and one for cancelling.
 */
package app.callback;

public interface ActionCallback {
    void onConfirm();

    void onCancel();
}
