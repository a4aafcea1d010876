/*
 * Stand-in for the maker's SDK result callback (not served by any registry).
 */
package stark.common.api;

public interface ResultCallback<T> {
    void onResult(boolean success, String msg, T data);
}
