/*
 * Holds a tip's text and upload time and carries them through Android Parcels. writeToParcel
 * writes the text and then the date, and CREATOR builds an empty Tips and fills it through
 * readFromParcel, which reads them back in that order.
 */
package com.belnozo.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Tips implements Parcelable {
    private String content = "";
    private Date uploaddate = new Date();

    public Tips() {

    }

    public Tips(String content, Date uploaddate) {
        this.content = content;
        this.uploaddate = uploaddate;
    }

    public String getContent() {
        return this.content;
    }

    public Date getUploadDate() {
        return this.uploaddate;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUploadDate(Date uploadDate) {
        this.uploaddate = uploadDate;
    }

    public String getUploadDateString() {
        // The default zone's offset is taken for the current moment, not the upload moment, and
        // added to the stored milliseconds before the result is formatted as day, month, hour and
        // minute.
        long offset = java.util.TimeZone.getDefault().getOffset(new Date().getTime());
        return new SimpleDateFormat("dd MMM | HH:mm").format(new Date(uploaddate.getTime() + offset));
    }

    public String toString() {
        return "";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match readFromParcel's read order; the date travels as a Serializable.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(getContent());
        out.writeSerializable(getUploadDate());
    }

    public void readFromParcel(Parcel val) {
        setContent(val.readString());
        setUploadDate((Date) val.readSerializable());
    }

    public static final Creator<Tips> CREATOR = new Creator<Tips>() {
        public Tips createFromParcel(Parcel in) {
            Tips p = new Tips();
            p.readFromParcel(in);
            return p;
        }

        public Tips[] newArray(int size) {
            return new Tips[size];
        }
    };
}
