/*
 * Holds one serializable diary record: an id, a title, a content body, a date stored as separate
 * year, month and day ints, and a gravity int. It offers a full constructor, an empty one and a
 * getter and setter for each field.
 */
package com.brarefen.travelaround.entity;

import java.io.Serializable;

public class DiaryEntity implements Serializable {
    /**
     * A fixed version keeps serialized diaries readable across changes that leave the fields
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A boxed Long so it can be null. DbController.deleteDiaryEntitys skips diaries whose id is
     * null.
     */
    private Long id;
    private String title;
    private String content;
    /**
     * DbController finds diaries by exact matches on year and month, or on year, month and day.
     * The same numbering must therefore be used when saving and when querying.
     */
    private int year;
    private int month;
    private int day;
    private int gravity;

    public DiaryEntity(Long id, String title, String content, int year, int month, int day,
            int gravity) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.year = year;
        this.month = month;
        this.day = day;
        this.gravity = gravity;
    }

    /**
     * This leaves the id and the strings null and the ints 0 until they are set.
     */
    public DiaryEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getYear() {
        return this.year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return this.month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return this.day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getGravity() {
        return this.gravity;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }
}
