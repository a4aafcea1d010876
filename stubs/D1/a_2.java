/*
 * Stand-in for the maker's SDK result callback (not served by any registry).
 */
package D1;

public interface a_2<T> {
    void onResult(boolean success, String msg, T data);
}
