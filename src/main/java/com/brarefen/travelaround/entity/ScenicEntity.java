/*
 * Holds one serializable scenic entry: an id, a kind, a tag, a title, a description, an image
 * string and a content body. It has a full constructor, an empty one and a getter and setter for
 * each field.
 */
package com.brarefen.travelaround.entity;

import java.io.Serializable;

public class ScenicEntity implements Serializable {
    /**
     * A fixed version lets serialized entries stay readable while the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private Long id;
    /**
     * DbController.getScenicEntityBykindOrTag matches one string against either kind or tag, so a
     * value can select rows through either field.
     */
    private String kind;
    private String tag;
    private String title;
    private String desc;
    private String img;
    private String content;

    /**
     * DbController fills this constructor with a null id and the six JSON keys of the same names
     * from scenic.json.
     */
    public ScenicEntity(Long id, String kind, String tag, String title, String desc, String img,
            String content) {
        this.id = id;
        this.kind = kind;
        this.tag = tag;
        this.title = title;
        this.desc = desc;
        this.img = img;
        this.content = content;
    }

    /**
     * Leaves every field null until it is set.
     */
    public ScenicEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKind() {
        return this.kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getTag() {
        return this.tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return this.desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImg() {
        return this.img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
