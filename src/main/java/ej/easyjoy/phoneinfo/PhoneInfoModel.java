package ej.easyjoy.phoneinfo;

/**
 * One row of the phone information lists: what is shown and its value.
 */
public class PhoneInfoModel {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
