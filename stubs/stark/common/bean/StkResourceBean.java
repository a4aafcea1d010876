/*
 * Stand-in for the maker's SDK resource record (not served by any registry).
 */
package stark.common.bean;

import java.util.List;

public class StkResourceBean {

    private String name;
    private String desc;
    private String read_url;
    private List<String> thumbnailUrlList;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getRead_url() {
        return read_url;
    }

    public List<String> getThumbnailUrlList() {
        return thumbnailUrlList;
    }
}
