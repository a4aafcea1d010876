/*
 * Mutable holder: four public fields and no methods or checks, so any field may be null.
 */
package bean;

import java.util.Date;

/**
 * A saved book: its title, cover image path, copied book file path and the date it was saved.
 */
public class BookcaseBean {
    public String title;
    public String cover;
    public String path;
    public Date date;
}
