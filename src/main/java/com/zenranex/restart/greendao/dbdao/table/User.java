/*
 * Holds a user's fields with getters and setters, and lets a User travel between Android
 * components through Parcelable. Only part of the state is parcelled: id, userId, the strings from
 * phone through letter, then time, invite, dt, flag and mapName. writeToParcel writes these, and
 * the Parcel constructor reads them back in the same order. Every other field, such as relation,
 * status, onLine, unRead and reason, comes back from a parcel with its Java default or field
 * initializer. The long constructor is the only one that fills those fields.
 */
package com.zenranex.restart.greendao.dbdao.table;

import android.os.Parcel;
import android.os.Parcelable;

public class User implements Parcelable{

  /**
   * Nullable so a user can have no id; writeToParcel records this with a leading byte.
   */
  public Long id;
  public String userId;
  public String phone;
  /**
   * These start as empty strings, but a parcelled User takes whatever readString returns, which is
   * null if null was written.
   */
  public String name = "";
  public String nick = "";
  public String email;
  /**
   * Relation is not parcelled, so a User rebuilt from a parcel always has ANONYMOUS here.
   */
  public UserRelation relation = UserRelation.ANONYMOUS;
  public String headIcon;
  public String headBackground;
  public int interactMsg;
  public String pendant;
  public String birth;
  public String gender;
  public String signature;
  public String address;
  public String colorsName;
  public String letter;
  public long time;
  public String reason;

  /**
   * Reason is set by the long constructor or this setter only; it does not survive parcelling.
   */
  public String getReason() {
    return reason;
  }

  public void setReason(String reason) {
    this.reason = reason;
  }

  public boolean invite;
  public String dt;
  public String flag;
  public String mapName;

  public String onLine;
  public boolean unRead;
  public boolean interactMsgunRead;


  public String lastSeen;
  /**
   * Status is not parcelled either, so a User rebuilt from a parcel reads NORMAL here.
   */
  public UserStatus status = UserStatus.NORMAL;

  /**
   * onLine and unRead are also skipped by writeToParcel, so they read back as null and false.
   */
  public String getOnLine() {
    return onLine;
  }

  public void setOnLine(String onLine) {
    this.onLine = onLine;
  }

  public boolean getUnRead() {
    return unRead;
  }

  public void setUnRead(boolean unRead) {
    this.unRead = unRead;
  }

  @Override
  public String toString() {
    // Lists most fields for logging; headBackground, interactMsg, interactMsgunRead, lastSeen and
    // status are left out.
    return "User{" +
        "id=" + id +
        ", userId='" + userId + '\'' +
        ", phone='" + phone + '\'' +
        ", name='" + name + '\'' +
        ", nick='" + nick + '\'' +
        ", email='" + email + '\'' +
        ", relation=" + relation +
        ", headIcon='" + headIcon + '\'' +
        ", pendant='" + pendant + '\'' +
        ", birth='" + birth + '\'' +
        ", gender='" + gender + '\'' +
        ", signature='" + signature + '\'' +
        ", address='" + address + '\'' +
        ", colorsName='" + colorsName + '\'' +
        ", letter='" + letter + '\'' +
        ", time=" + time +
        ", reason='" + reason + '\'' +
        ", invite=" + invite +
        ", dt='" + dt + '\'' +
        ", flag='" + flag + '\'' +
        ", mapName='" + mapName + '\'' +
        ", onLine='" + onLine + '\'' +
        ", unRead=" + unRead +
        '}';
  }

  /**
   * The platform uses this to rebuild Users from a parcel; createFromParcel delegates to the
   * Parcel constructor, and newArray only allocates.
   */
  public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
    @Override
    public User createFromParcel(Parcel source) {
      return new User(source);
    }

    @Override
    public User[] newArray(int size) {
      return new User[size];
    }
  };
  /**
   * Leaves every field at its initializer, for example relation ANONYMOUS and status NORMAL.
   */
  public User(){}

  protected User(Parcel in) {
    // A 0 byte means writeToParcel saw a null id; any other byte is followed by the long value.
    if (in.readByte() == 0) {
      this.id = null;
    } else {
      this.id = in.readLong();
    }
    this.userId = in.readString();
    this.phone = in.readString();
    this.name = in.readString();
    this.nick = in.readString();
    this.email = in.readString();
    this.headIcon = in.readString();
    this.pendant = in.readString();
    this.birth = in.readString();
    this.gender = in.readString();
    this.signature = in.readString();
    this.address = in.readString();
    this.colorsName = in.readString();
    this.letter = in.readString();
    // must mirror writeToParcel order
    this.time = in.readLong();
    // invite was written as 1 or 0, so any non-zero byte reads as true.
    this.invite = in.readByte() != 0;
    this.dt = in.readString();
    this.flag = in.readString();
    this.mapName = in.readString();
  }

  /**
   * Sets every field except lastSeen; relation and status are taken as given, so passing null
   * replaces their defaults with null.
   */
  public User(Long id,String userId,String phone,String name,String nick,String email,UserRelation relation,String headIcon,int interactMsg,String headBackground,
              String pendant,String birth,String gender,String signature,String address,String colorsName,String letter,long time,String reason, boolean invite, String dt, String flag, String mapName, String onLine,boolean unRead,UserStatus status,boolean interactMsgunRead) {
    this.id = id;
    this.userId = userId;
    this.phone = phone;
    this.name = name;
    this.nick = nick;
    this.email = email;
    this.relation = relation;
    this.headIcon = headIcon;
    this.interactMsg = interactMsg;
    this.headBackground = headBackground;
    this.pendant = pendant;
    this.birth = birth;
    this.gender = gender;
    this.signature = signature;
    this.address = address;
    this.colorsName = colorsName;
    this.letter = letter;
    this.time = time;
    this.reason = reason;
    this.invite = invite;
    this.dt = dt;
    this.flag = flag;
    this.mapName = mapName;
    this.onLine = onLine;
    this.unRead = unRead;
    this.status = status;
    this.interactMsgunRead = interactMsgunRead;
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so the content mask is 0.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // A presence byte goes before the id because writeLong cannot carry null; an id of 42 is
    // written as byte 1, then long 42.
    if (this.id == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeLong(this.id);
    }
    // Reads are positional, so adding or reordering a write here without the same change in the
    // Parcel constructor shifts every later field onto the wrong value.
    dest.writeString(this.userId);
    dest.writeString(this.phone);
    dest.writeString(this.name);
    dest.writeString(this.nick);
    dest.writeString(this.email);
    dest.writeString(this.headIcon);
    dest.writeString(this.pendant);
    dest.writeString(this.birth);
    dest.writeString(this.gender);
    dest.writeString(this.signature);
    dest.writeString(this.address);
    dest.writeString(this.colorsName);
    dest.writeString(this.letter);
    dest.writeLong(this.time);
    dest.writeByte((byte) (invite ? 1 : 0));
    dest.writeString(this.dt);
    dest.writeString(this.flag);
    dest.writeString(this.mapName);
  }

  public Long getId() {
    return this.id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public String getUserId() {
    return this.userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public String getPhone() {
    return this.phone;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public String getName() {
    return this.name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getNick() {
    return this.nick;
  }

  public void setNick(String nick) {
    this.nick = nick;
  }

  public String getEmail() {
    return this.email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public UserRelation getRelation() {
    return this.relation;
  }

  public void setRelation(UserRelation relation) {
    this.relation = relation;
  }

  public String getHeadIcon() {
    return this.headIcon;
  }

  public void setHeadIcon(String headIcon) {
    this.headIcon = headIcon;
  }

  public String getPendant() {
    return this.pendant;
  }

  public void setPendant(String pendant) {
    this.pendant = pendant;
  }

  public String getBirth() {
    return this.birth;
  }

  public void setBirth(String birth) {
    this.birth = birth;
  }

  public String getGender() {
    return this.gender;
  }

  public void setGender(String gender) {
    this.gender = gender;
  }

  public String getSignature() {
    return this.signature;
  }

  public void setSignature(String signature) {
    this.signature = signature;
  }

  public String getAddress() {
    return this.address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public String getColorsName() {
    return this.colorsName;
  }

  public void setColorsName(String colorsName) {
    this.colorsName = colorsName;
  }

  public String getLetter() {
    return this.letter;
  }

  public void setLetter(String letter) {
    this.letter = letter;
  }

  public long getTime() {
    return this.time;
  }

  public void setTime(long time) {
    this.time = time;
  }

  public boolean getInvite() {
    return this.invite;
  }

  public void setInvite(boolean invite) {
    this.invite = invite;
  }

  public String getDt() {
    return this.dt;
  }

  public void setDt(String dt) {
    this.dt = dt;
  }

  public String getFlag() {
    return this.flag;
  }

  public void setFlag(String flag) {
    this.flag = flag;
  }

  public String getMapName() {
    return this.mapName;
  }

  public void setMapName(String mapName) {
    this.mapName = mapName;
  }

  public String getHeadBackground() {
    return headBackground;
  }

  public void setHeadBackground(String headBackground) {
    this.headBackground = headBackground;
  }

  public int getInteractMsg() {
    return interactMsg;
  }

  public void setInteractMsg(int interactMsg) {
    this.interactMsg = interactMsg;
  }

  public boolean getInteractMsgunRead() {
    return interactMsgunRead;
  }

  public void setInteractMsgunRead(boolean interactMsgunRead) {
    this.interactMsgunRead = interactMsgunRead;
  }

  /**
   * lastSeen is filled only through setLastSeen or the public field; neither constructor nor the
   * parcel sets it.
   */
  public String getLastSeen() {
    return lastSeen;
  }

  public UserStatus getStatus() {
    return status;
  }

  public void setStatus(UserStatus v){
    this.status = v;
  }

  public void setLastSeen(String lastSeen) {
    this.lastSeen = lastSeen;
  }
}
