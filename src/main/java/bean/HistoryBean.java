/*
 * Mutable holder with public fields and no checks; selected starts false and the object fields
 * start null until set.
 */
package bean;

import java.util.Date;

/**
 * A reading history entry: the book's title, cover and file path, when it was read, and whether
 * it is selected on the history edit screen.
 */
public class HistoryBean {
    public String title;
    public String cover;
    public String path;
    public Date date;
    public boolean selected;
}
