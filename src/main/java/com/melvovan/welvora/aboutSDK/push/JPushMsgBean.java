/*
 * Carries one push message's fields (code, type, title, content, status, extra) and copies them
 * into and out of an Android Parcel. Writing and reading use one fixed order.
 */
package com.melvovan.welvora.aboutSDK.push;

import android.os.Parcel;
import android.os.Parcelable;

import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

/**
 * 基本的推流数据类实体
 */
@ParcelablePlease
public class JPushMsgBean implements Parcelable {
    
    public int code;
    public int type;
    public String title;
    public String content;
    public int status;
    public String extra;
    
    /**
     * The fields are read in exactly the order writeToParcel writes them: int, int, string,
     * string, int, string. If one side changes and the other does not, every later field is read
     * from the wrong position.
     */
    public static final Creator<JPushMsgBean> CREATOR = new Creator<JPushMsgBean>() {
        @Override
        public final JPushMsgBean createFromParcel(Parcel in) {
            final JPushMsgBean target = new JPushMsgBean();
            target.code = in.readInt();
            target.type = in.readInt();
            target.title = in.readString();
            target.content = in.readString();
            target.status = in.readInt();
            target.extra = in.readString();
            return target;
        }
        
        @Override
        public final JPushMsgBean[] newArray(int size) {
            return new JPushMsgBean[size];
        }
    };
    
    @Override
    public final int describeContents() {
        // Returns 0 because none of the fields holds a file descriptor.
        return 0;
    }
    
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeInt(type);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeInt(status);
        dest.writeString(extra);
    }
}
