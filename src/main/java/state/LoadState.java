/*
 * Lists three load states, declared in the order idle, pending, finished.
 */
package state;

public enum LoadState {
    IDLE,
    PENDING,
    FINISHED
}
