/*
 * Holds thirteen scalar values as an immutable protobuf message: eight strings, two 32-bit
 * integers and three booleans, numbered 1 to 13. A nested Builder collects values through setters,
 * through merges from another message or from a wire-format stream, and buildPartial copies only
 * the fields it marked as assigned into a new message. The static PARSER wraps that Builder to
 * decode bytes, so every parseFrom overload flows through Builder.mergeFrom and then buildPartial.
 * Each string field is stored as an Object that is either a String or a UTF-8 ByteString; the
 * accessors convert between the two on demand and cache the result. On output, any field equal to
 * its default (empty, 0 or false) is skipped entirely.
 */
package com.belnetra.mobile;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Instances are never changed through public methods; the only writes after construction are the
 * String/ByteString cache swaps in the accessors and the memoized size and hash. New values are
 * made by copying into a Builder with toBuilder, changing it, and building a new message.
 */
public final class UserLocal extends GeneratedMessageV3 implements UserLocalOrBuilder {
   private static final long serialVersionUID = 0L;
   public static final int PINCODE_FIELD_NUMBER = 1;
   /**
    * Holds either a String or a ByteString carrying the same text. It is volatile so that the
    * cache swap done by a getter on one thread is seen as a whole reference by other threads; both
    * forms decode to the same value, so whichever form a reader sees gives the same result.
    */
   private volatile Object pinCode_ = "";
   public static final int CARDPINCODE_FIELD_NUMBER = 2;
   private volatile Object cardPinCode_ = "";
   public static final int CUSTOMERACCESSTOKEN_FIELD_NUMBER = 3;
   private volatile Object customerAccessToken_ = "";
   public static final int CUSTOMERREFRESHTOKEN_FIELD_NUMBER = 4;
   private volatile Object customerRefreshToken_ = "";
   public static final int EMAIL_FIELD_NUMBER = 5;
   private volatile Object email_ = "";
   public static final int FIREBASETOKEN_FIELD_NUMBER = 6;
   private volatile Object firebaseToken_ = "";
   public static final int DEVICEID_FIELD_NUMBER = 7;
   private volatile Object deviceId_ = "";
   public static final int SMSCODEFORLOGIN_FIELD_NUMBER = 8;
   private volatile Object smsCodeForLogin_ = "";
   public static final int PINCODETRYCOUNT_FIELD_NUMBER = 9;
   /**
    * Plain int32 with 0 as default. On the wire, 0 is never written, so a parsed message cannot
    * tell an explicit 0 from an absent field.
    */
   private int pinCodeTryCount_ = 0;
   public static final int STYLEMODE_FIELD_NUMBER = 10;
   /**
    * Same int32 rules as pinCodeTryCount_: 0 is the default and is never serialized. Any int value
    * is accepted; nothing here limits its range.
    */
   private int styleMode_ = 0;
   public static final int APPREVIEWPOPUPSEEN_FIELD_NUMBER = 11;
   /**
    * Boolean fields default to false and only true is written out, so a stored false and a missing
    * field look the same after a round trip.
    */
   private boolean appReviewPopupSeen_ = false;
   public static final int NOTIFICATIONENABLEPOPUPSEEN_FIELD_NUMBER = 12;
   private boolean notificationEnablePopupSeen_ = false;
   public static final int NOTIFICATIONRATIONALPOPUPSEEN_FIELD_NUMBER = 13;
   private boolean notificationRationalPopupSeen_ = false;
   /**
    * Tri-state cache for isInitialized: -1 means not yet computed, 1 means initialized, 0 means
    * not initialized.
    */
   private byte memoizedIsInitialized = -1;
   /**
    * Shared empty message with every field at its default. newBuilder starts from it,
    * Builder.mergeFrom returns at once when handed it, and getDefaultInstance and the clear
    * methods read their default values from it.
    */
   private static final UserLocal DEFAULT_INSTANCE = new UserLocal();
   /**
    * Decodes wire bytes by filling a fresh Builder, so parsing and Builder merging share one
    * decoding loop. On any failure the exception carries whatever was read so far as an unfinished
    * message; callers can inspect it through the exception.
    */
   private static final Parser<UserLocal> PARSER = new AbstractParser<UserLocal>() {
      public UserLocal parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         UserLocal.Builder builder = UserLocal.newBuilder();

         try {
            // Reads tags until the stream ends or an end-group tag appears; fields may arrive in
            // any order, and a repeated field number overwrites the earlier value.
            builder.mergeFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message before rethrowing so the caller can see which
            // fields were decoded before the bad byte.
            throw e.setUnfinishedMessage(builder.buildPartial());
         } catch (UninitializedMessageException e) {
            // Turns a missing-required-field error into the same exception type the other branches
            // throw. This message has no required fields, so this branch matters only if the
            // Builder's own check changes.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
         } catch (IOException e) {
            // Plain I/O failures from the underlying stream are wrapped so every parse failure
            // from this parser surfaces as InvalidProtocolBufferException, with the partial result
            // attached.
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
         }

         // Uses buildPartial rather than build, so the parser itself never runs the initialization
         // check.
         return builder.buildPartial();
      }
   };

   /**
    * Used by buildPartial; the superclass constructor takes the Builder's unknown fields, and
    * buildPartial0 then copies the assigned fields over the defaults set by the field
    * initializers.
    */
   private UserLocal(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
   }

   /**
    * Builds a message with every field at its default; used for DEFAULT_INSTANCE and by
    * newInstance.
    */
   private UserLocal() {
      this.pinCode_ = "";
      this.cardPinCode_ = "";
      this.customerAccessToken_ = "";
      this.customerRefreshToken_ = "";
      this.email_ = "";
      this.firebaseToken_ = "";
      this.deviceId_ = "";
      this.smsCodeForLogin_ = "";
   }

   /**
    * Called reflectively by the protobuf runtime when it needs a blank instance of this type; the
    * parameter exists only to select this overload.
    */
   protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new UserLocal();
   }

   /**
    * The descriptor comes from UserLocalOuterClass, which holds the schema for this message;
    * reflection-based methods such as field lookup by name depend on it.
    */
   public static final Descriptors.Descriptor getDescriptor() {
      return UserLocalOuterClass.internal_static_UserLocal_descriptor;
   }

   /**
    * ensureFieldAccessorsInitialized wires the reflective accessors to this class and its Builder
    * the first time it is called, and returns the same table afterwards.
    */
   protected FieldAccessorTable internalGetFieldAccessorTable() {
      return UserLocalOuterClass.internal_static_UserLocal_fieldAccessorTable.ensureFieldAccessorsInitialized(UserLocal.class, UserLocal.Builder.class);
   }

   /**
    * Returns the text form. If the field currently holds a ByteString, as after parsing, it is
    * decoded once as UTF-8 and the String replaces it, so later calls skip the decoding.
    */
   public String getPinCode() {
      Object ref = this.pinCode_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         // Replacing the stored reference is what makes the conversion a one-time cost; equals and
         // hashCode call this getter, so they also benefit.
         this.pinCode_ = s;
         return s;
      }
   }

   /**
    * Mirror of getPinCode: a stored String is encoded to UTF-8 once and the ByteString is cached
    * in its place. Calling the two getters alternately keeps converting back and forth, since only
    * one form is stored at a time.
    */
   public ByteString getPinCodeBytes() {
      Object ref = this.pinCode_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.pinCode_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * Same lazy decode-and-cache as getPinCode, for field 2.
    */
   public String getCardPinCode() {
      Object ref = this.cardPinCode_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.cardPinCode_ = s;
         return s;
      }
   }

   /**
    * Same encode-and-cache as getPinCodeBytes, for field 2.
    */
   public ByteString getCardPinCodeBytes() {
      Object ref = this.cardPinCode_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.cardPinCode_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * Same lazy decode-and-cache as getPinCode, for field 3.
    */
   public String getCustomerAccessToken() {
      Object ref = this.customerAccessToken_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.customerAccessToken_ = s;
         return s;
      }
   }

   /**
    * Same encode-and-cache as getPinCodeBytes, for field 3.
    */
   public ByteString getCustomerAccessTokenBytes() {
      Object ref = this.customerAccessToken_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.customerAccessToken_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * Same lazy decode-and-cache as getPinCode, for field 4.
    */
   public String getCustomerRefreshToken() {
      Object ref = this.customerRefreshToken_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.customerRefreshToken_ = s;
         return s;
      }
   }

   /**
    * Same encode-and-cache as getPinCodeBytes, for field 4.
    */
   public ByteString getCustomerRefreshTokenBytes() {
      Object ref = this.customerRefreshToken_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.customerRefreshToken_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * Same lazy decode-and-cache as getPinCode, for field 5. No format checking is done; any UTF-8
    * text is returned as stored.
    */
   public String getEmail() {
      Object ref = this.email_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.email_ = s;
         return s;
      }
   }

   /**
    * Same encode-and-cache as getPinCodeBytes, for field 5.
    */
   public ByteString getEmailBytes() {
      Object ref = this.email_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.email_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * Same lazy decode-and-cache as getPinCode, for field 6.
    */
   public String getFirebaseToken() {
      Object ref = this.firebaseToken_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.firebaseToken_ = s;
         return s;
      }
   }

   /**
    * Same encode-and-cache as getPinCodeBytes, for field 6.
    */
   public ByteString getFirebaseTokenBytes() {
      Object ref = this.firebaseToken_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.firebaseToken_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * Same lazy decode-and-cache as getPinCode, for field 7.
    */
   public String getDeviceId() {
      Object ref = this.deviceId_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.deviceId_ = s;
         return s;
      }
   }

   /**
    * Same encode-and-cache as getPinCodeBytes, for field 7.
    */
   public ByteString getDeviceIdBytes() {
      Object ref = this.deviceId_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.deviceId_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * Same lazy decode-and-cache as getPinCode, for field 8.
    */
   public String getSmsCodeForLogin() {
      Object ref = this.smsCodeForLogin_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.smsCodeForLogin_ = s;
         return s;
      }
   }

   /**
    * Same encode-and-cache as getPinCodeBytes, for field 8.
    */
   public ByteString getSmsCodeForLoginBytes() {
      Object ref = this.smsCodeForLogin_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.smsCodeForLogin_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * Returns 0 both when the count was never set and when it was set to 0.
    */
   public int getPinCodeTryCount() {
      return this.pinCodeTryCount_;
   }

   public int getStyleMode() {
      return this.styleMode_;
   }

   public boolean getAppReviewPopupSeen() {
      return this.appReviewPopupSeen_;
   }

   public boolean getNotificationEnablePopupSeen() {
      return this.notificationEnablePopupSeen_;
   }

   public boolean getNotificationRationalPopupSeen() {
      return this.notificationRationalPopupSeen_;
   }

   /**
    * With no required fields, the first call finds -1, stores 1 and returns true; later calls take
    * the cached branch and also return true.
    */
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   /**
    * Emits fields in ascending field-number order, each preceded by its tag; string fields go
    * through GeneratedMessageV3.writeString, which accepts either the String or the ByteString
    * form without forcing a conversion.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      // isStringEmpty works on either stored form, so an empty value is skipped without decoding
      // or encoding it first.
      if (!GeneratedMessageV3.isStringEmpty(this.pinCode_)) {
         GeneratedMessageV3.writeString(output, 1, this.pinCode_);
      }

      if (!GeneratedMessageV3.isStringEmpty(this.cardPinCode_)) {
         GeneratedMessageV3.writeString(output, 2, this.cardPinCode_);
      }

      if (!GeneratedMessageV3.isStringEmpty(this.customerAccessToken_)) {
         GeneratedMessageV3.writeString(output, 3, this.customerAccessToken_);
      }

      if (!GeneratedMessageV3.isStringEmpty(this.customerRefreshToken_)) {
         GeneratedMessageV3.writeString(output, 4, this.customerRefreshToken_);
      }

      if (!GeneratedMessageV3.isStringEmpty(this.email_)) {
         GeneratedMessageV3.writeString(output, 5, this.email_);
      }

      if (!GeneratedMessageV3.isStringEmpty(this.firebaseToken_)) {
         GeneratedMessageV3.writeString(output, 6, this.firebaseToken_);
      }

      if (!GeneratedMessageV3.isStringEmpty(this.deviceId_)) {
         GeneratedMessageV3.writeString(output, 7, this.deviceId_);
      }

      if (!GeneratedMessageV3.isStringEmpty(this.smsCodeForLogin_)) {
         GeneratedMessageV3.writeString(output, 8, this.smsCodeForLogin_);
      }

      // Written as a varint: small non-negative counts take one byte after the tag, but a negative
      // int32 is sign-extended to 64 bits and takes ten bytes.
      if (this.pinCodeTryCount_ != 0) {
         output.writeInt32(9, this.pinCodeTryCount_);
      }

      if (this.styleMode_ != 0) {
         output.writeInt32(10, this.styleMode_);
      }

      // Only true is written, as the single varint byte 1 after the tag; the value passed here is
      // therefore always true.
      if (this.appReviewPopupSeen_) {
         output.writeBool(11, this.appReviewPopupSeen_);
      }

      if (this.notificationEnablePopupSeen_) {
         output.writeBool(12, this.notificationEnablePopupSeen_);
      }

      if (this.notificationRationalPopupSeen_) {
         output.writeBool(13, this.notificationRationalPopupSeen_);
      }

      // Fields this class does not recognise, kept from an earlier parse, are written after the
      // known ones so they survive a parse-and-rewrite cycle.
      this.getUnknownFields().writeTo(output);
   }

   /**
    * Computes the exact byte count writeTo will produce, using the same skip rules, and memoizes
    * it in memoizedSize; -1 there means not yet computed. The message is immutable, so the cached
    * value stays valid.
    */
   public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         // For example, pinCode "1234" adds 6 bytes: one tag byte, one length byte and four UTF-8
         // bytes. Non-ASCII characters take two to four bytes each, so length in characters is not
         // the byte count.
         if (!GeneratedMessageV3.isStringEmpty(this.pinCode_)) {
            size += GeneratedMessageV3.computeStringSize(1, this.pinCode_);
         }

         if (!GeneratedMessageV3.isStringEmpty(this.cardPinCode_)) {
            size += GeneratedMessageV3.computeStringSize(2, this.cardPinCode_);
         }

         if (!GeneratedMessageV3.isStringEmpty(this.customerAccessToken_)) {
            size += GeneratedMessageV3.computeStringSize(3, this.customerAccessToken_);
         }

         if (!GeneratedMessageV3.isStringEmpty(this.customerRefreshToken_)) {
            size += GeneratedMessageV3.computeStringSize(4, this.customerRefreshToken_);
         }

         if (!GeneratedMessageV3.isStringEmpty(this.email_)) {
            size += GeneratedMessageV3.computeStringSize(5, this.email_);
         }

         if (!GeneratedMessageV3.isStringEmpty(this.firebaseToken_)) {
            size += GeneratedMessageV3.computeStringSize(6, this.firebaseToken_);
         }

         if (!GeneratedMessageV3.isStringEmpty(this.deviceId_)) {
            size += GeneratedMessageV3.computeStringSize(7, this.deviceId_);
         }

         if (!GeneratedMessageV3.isStringEmpty(this.smsCodeForLogin_)) {
            size += GeneratedMessageV3.computeStringSize(8, this.smsCodeForLogin_);
         }

         // For example, pinCodeTryCount 3 adds 2 bytes (tag 72 plus varint 3), while -1 adds 11
         // (tag plus ten varint bytes).
         if (this.pinCodeTryCount_ != 0) {
            size += CodedOutputStream.computeInt32Size(9, this.pinCodeTryCount_);
         }

         if (this.styleMode_ != 0) {
            size += CodedOutputStream.computeInt32Size(10, this.styleMode_);
         }

         // Each true flag adds exactly 2 bytes: one tag byte and one value byte.
         if (this.appReviewPopupSeen_) {
            size += CodedOutputStream.computeBoolSize(11, this.appReviewPopupSeen_);
         }

         if (this.notificationEnablePopupSeen_) {
            size += CodedOutputStream.computeBoolSize(12, this.notificationEnablePopupSeen_);
         }

         if (this.notificationRationalPopupSeen_) {
            size += CodedOutputStream.computeBoolSize(13, this.notificationRationalPopupSeen_);
         }

         // Unknown fields count toward the size, matching the last step of writeTo.
         size += this.getUnknownFields().getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   /**
    * Compares decoded String values field by field in field-number order and stops at the first
    * mismatch, so a message holding a ByteString and one holding the equal String compare equal.
    * Unknown fields must also match.
    */
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof UserLocal)) {
         // A different message type may still be equal under the superclass's reflective
         // comparison, so the check is delegated rather than returning false.
         return super.equals(obj);
      } else {
         UserLocal other = (UserLocal)obj;
         if (!this.getPinCode().equals(other.getPinCode())) {
            return false;
         } else if (!this.getCardPinCode().equals(other.getCardPinCode())) {
            return false;
         } else if (!this.getCustomerAccessToken().equals(other.getCustomerAccessToken())) {
            return false;
         } else if (!this.getCustomerRefreshToken().equals(other.getCustomerRefreshToken())) {
            return false;
         } else if (!this.getEmail().equals(other.getEmail())) {
            return false;
         } else if (!this.getFirebaseToken().equals(other.getFirebaseToken())) {
            return false;
         } else if (!this.getDeviceId().equals(other.getDeviceId())) {
            return false;
         } else if (!this.getSmsCodeForLogin().equals(other.getSmsCodeForLogin())) {
            return false;
         } else if (this.getPinCodeTryCount() != other.getPinCodeTryCount()) {
            return false;
         } else if (this.getStyleMode() != other.getStyleMode()) {
            return false;
         } else if (this.getAppReviewPopupSeen() != other.getAppReviewPopupSeen()) {
            return false;
         } else if (this.getNotificationEnablePopupSeen() != other.getNotificationEnablePopupSeen()) {
            return false;
         } else if (this.getNotificationRationalPopupSeen() != other.getNotificationRationalPopupSeen()) {
            return false;
         } else {
            return this.getUnknownFields().equals(other.getUnknownFields());
         }
      }
   }

   /**
    * Mixes the descriptor, each field number and each field value into a running hash and caches
    * it in memoizedHashCode. Zero marks an empty cache, so a hash that happens to come out as 0 is
    * recomputed on every call.
    */
   public int hashCode() {
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         int hash = 41;
         // Including the descriptor keeps two message types with identical field values from
         // sharing a hash as easily.
         hash = 19 * hash + getDescriptor().hashCode();
         // Each field contributes its number (times 37) and then its value (times 53), so equal
         // values in different fields still change the hash differently. Default values are mixed
         // in too, unlike in writeTo.
         hash = 37 * hash + 1;
         // Uses the decoded String's hash, consistent with equals comparing decoded Strings.
         hash = 53 * hash + this.getPinCode().hashCode();
         hash = 37 * hash + 2;
         hash = 53 * hash + this.getCardPinCode().hashCode();
         hash = 37 * hash + 3;
         hash = 53 * hash + this.getCustomerAccessToken().hashCode();
         hash = 37 * hash + 4;
         hash = 53 * hash + this.getCustomerRefreshToken().hashCode();
         hash = 37 * hash + 5;
         hash = 53 * hash + this.getEmail().hashCode();
         hash = 37 * hash + 6;
         hash = 53 * hash + this.getFirebaseToken().hashCode();
         hash = 37 * hash + 7;
         hash = 53 * hash + this.getDeviceId().hashCode();
         hash = 37 * hash + 8;
         hash = 53 * hash + this.getSmsCodeForLogin().hashCode();
         hash = 37 * hash + 9;
         // The int32 value is added directly; a negative count simply wraps the arithmetic, which
         // is harmless for hashing.
         hash = 53 * hash + this.getPinCodeTryCount();
         hash = 37 * hash + 10;
         hash = 53 * hash + this.getStyleMode();
         hash = 37 * hash + 11;
         // Internal.hashBoolean maps true and false to the same two constants Boolean.hashCode
         // uses.
         hash = 53 * hash + Internal.hashBoolean(this.getAppReviewPopupSeen());
         hash = 37 * hash + 12;
         hash = 53 * hash + Internal.hashBoolean(this.getNotificationEnablePopupSeen());
         hash = 37 * hash + 13;
         hash = 53 * hash + Internal.hashBoolean(this.getNotificationRationalPopupSeen());
         // Unknown fields are mixed in last, matching equals, which also compares them.
         hash = 29 * hash + this.getUnknownFields().hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   /**
    * All byte-based overloads decode the whole input as one message; trailing garbage makes the
    * parse fail rather than being ignored.
    */
   public static UserLocal parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static UserLocal parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static UserLocal parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static UserLocal parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static UserLocal parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static UserLocal parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   /**
    * These InputStream overloads read until end of stream and let plain IOExceptions pass through
    * unwrapped, unlike the byte-based overloads.
    */
   public static UserLocal parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static UserLocal parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix first and then exactly that many bytes, so several messages can
    * be read in turn from one stream.
    */
   public static UserLocal parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static UserLocal parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads from a CodedInputStream the caller already owns; parsing stops at end of input or at an
    * end-group tag, leaving the stream positioned after it.
    */
   public static UserLocal parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static UserLocal parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Returns an empty Builder, not a copy of this message; use toBuilder to start from current
    * values.
    */
   public UserLocal.Builder newBuilderForType() {
      return newBuilder();
   }

   /**
    * Starting from the default instance takes the fast path in toBuilder, giving a new Builder
    * with no fields marked as assigned.
    */
   public static UserLocal.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   /**
    * Fields the prototype holds at their default are not copied, but since the Builder starts
    * empty the result still matches the prototype.
    */
   public static UserLocal.Builder newBuilder(UserLocal prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   public UserLocal.Builder toBuilder() {
      // Skips the merge for the default instance since it has nothing to copy; otherwise each
      // non-default field is copied by Builder.mergeFrom(UserLocal).
      return this == DEFAULT_INSTANCE ? new UserLocal.Builder() : (new UserLocal.Builder()).mergeFrom(this);
   }

   /**
    * Used when this message is nested in another Builder; the parent is notified through onChanged
    * when this Builder changes.
    */
   protected UserLocal.Builder newBuilderForType(BuilderParent parent) {
      UserLocal.Builder builder = new UserLocal.Builder(parent);
      return builder;
   }

   public static UserLocal getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<UserLocal> parser() {
      return PARSER;
   }

   public Parser<UserLocal> getParserForType() {
      return PARSER;
   }

   public UserLocal getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Mutable counterpart of UserLocal. Every setter and merge marks the field's bit in bitField0_
    * and calls onChanged, and buildPartial copies only marked fields into a new message. The
    * Builder is not thread-safe and can be reused after building.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<UserLocal.Builder> implements UserLocalOrBuilder {
      /**
       * One bit per field in field-number order: 1 for pinCode through 128 for smsCodeForLogin,
       * then 256 pinCodeTryCount, 512 styleMode, 1024 appReviewPopupSeen, 2048
       * notificationEnablePopupSeen, 4096 notificationRationalPopupSeen. A set bit means the
       * Builder value overrides the default at build time.
       */
      private int bitField0_;
      /**
       * Like the message fields, each string holds a String or a ByteString. None is volatile
       * here, because a Builder is meant for one thread at a time.
       */
      private Object pinCode_;
      private Object cardPinCode_;
      private Object customerAccessToken_;
      private Object customerRefreshToken_;
      private Object email_;
      private Object firebaseToken_;
      private Object deviceId_;
      private Object smsCodeForLogin_;
      private int pinCodeTryCount_;
      private int styleMode_;
      private boolean appReviewPopupSeen_;
      private boolean notificationEnablePopupSeen_;
      private boolean notificationRationalPopupSeen_;

      public static final Descriptors.Descriptor getDescriptor() {
         return UserLocalOuterClass.internal_static_UserLocal_descriptor;
      }

      protected FieldAccessorTable internalGetFieldAccessorTable() {
         return UserLocalOuterClass.internal_static_UserLocal_fieldAccessorTable.ensureFieldAccessorsInitialized(UserLocal.class, UserLocal.Builder.class);
      }

      /**
       * Strings start empty rather than null, so getters and buildPartial never see null; numbers
       * and booleans rely on Java's 0 and false.
       */
      private Builder() {
         this.pinCode_ = "";
         this.cardPinCode_ = "";
         this.customerAccessToken_ = "";
         this.customerRefreshToken_ = "";
         this.email_ = "";
         this.firebaseToken_ = "";
         this.deviceId_ = "";
         this.smsCodeForLogin_ = "";
      }

      /**
       * Same defaults as the no-argument constructor; the parent Builder receives change
       * notifications.
       */
      private Builder(BuilderParent parent) {
         super(parent);
         this.pinCode_ = "";
         this.cardPinCode_ = "";
         this.customerAccessToken_ = "";
         this.customerRefreshToken_ = "";
         this.email_ = "";
         this.firebaseToken_ = "";
         this.deviceId_ = "";
         this.smsCodeForLogin_ = "";
      }

      /**
       * Resets bitField0_ so a following build copies nothing, and also resets each value so
       * getters on the Builder return defaults. super.clear drops unknown fields.
       */
      public UserLocal.Builder clear() {
         super.clear();
         this.bitField0_ = 0;
         this.pinCode_ = "";
         this.cardPinCode_ = "";
         this.customerAccessToken_ = "";
         this.customerRefreshToken_ = "";
         this.email_ = "";
         this.firebaseToken_ = "";
         this.deviceId_ = "";
         this.smsCodeForLogin_ = "";
         this.pinCodeTryCount_ = 0;
         this.styleMode_ = 0;
         this.appReviewPopupSeen_ = false;
         this.notificationEnablePopupSeen_ = false;
         this.notificationRationalPopupSeen_ = false;
         return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return UserLocalOuterClass.internal_static_UserLocal_descriptor;
      }

      public UserLocal getDefaultInstanceForType() {
         return UserLocal.getDefaultInstance();
      }

      /**
       * Goes through buildPartial and then checks isInitialized, which always passes for this
       * message, so build and buildPartial return the same result here.
       */
      public UserLocal build() {
         UserLocal result = this.buildPartial();
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      /**
       * Each call makes a new message, so later changes to this Builder do not affect messages
       * already built.
       */
      public UserLocal buildPartial() {
         UserLocal result = new UserLocal(this);
         // When no bit is set, every field is already at its default in the fresh message, so the
         // per-field copy is skipped.
         if (this.bitField0_ != 0) {
            this.buildPartial0(result);
         }

         // onBuilt lets the superclass know a message was produced, which affects how later
         // changes are reported to a parent Builder.
         this.onBuilt();
         return result;
      }

      /**
       * Copies only fields whose bit is set. For example, after setEmail and setStyleMode,
       * bitField0_ is 16 | 512 = 528, so just email_ and styleMode_ are copied and the other
       * eleven keep the defaults from the constructor.
       */
      private void buildPartial0(UserLocal result) {
         int from_bitField0_ = this.bitField0_;
         if ((from_bitField0_ & 1) != 0) {
            // The stored String or ByteString reference is shared, not copied; both types are
            // immutable, so sharing is harmless.
            result.pinCode_ = this.pinCode_;
         }

         if ((from_bitField0_ & 2) != 0) {
            result.cardPinCode_ = this.cardPinCode_;
         }

         if ((from_bitField0_ & 4) != 0) {
            result.customerAccessToken_ = this.customerAccessToken_;
         }

         if ((from_bitField0_ & 8) != 0) {
            result.customerRefreshToken_ = this.customerRefreshToken_;
         }

         if ((from_bitField0_ & 16) != 0) {
            result.email_ = this.email_;
         }

         if ((from_bitField0_ & 32) != 0) {
            result.firebaseToken_ = this.firebaseToken_;
         }

         if ((from_bitField0_ & 64) != 0) {
            result.deviceId_ = this.deviceId_;
         }

         if ((from_bitField0_ & 128) != 0) {
            result.smsCodeForLogin_ = this.smsCodeForLogin_;
         }

         if ((from_bitField0_ & 256) != 0) {
            result.pinCodeTryCount_ = this.pinCodeTryCount_;
         }

         if ((from_bitField0_ & 512) != 0) {
            result.styleMode_ = this.styleMode_;
         }

         if ((from_bitField0_ & 1024) != 0) {
            result.appReviewPopupSeen_ = this.appReviewPopupSeen_;
         }

         if ((from_bitField0_ & 2048) != 0) {
            result.notificationEnablePopupSeen_ = this.notificationEnablePopupSeen_;
         }

         if ((from_bitField0_ & 4096) != 0) {
            result.notificationRationalPopupSeen_ = this.notificationRationalPopupSeen_;
         }

      }

      /**
       * A UserLocal gets the typed merge below; any other Message goes to the superclass's
       * reflective merge, which matches fields by descriptor.
       */
      public UserLocal.Builder mergeFrom(Message other) {
         if (other instanceof UserLocal) {
            return this.mergeFrom((UserLocal)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      /**
       * Overwrites only the fields where other differs from its default, so merging can set values
       * but never clear them: a pinCode of "" or a false flag in other leaves this Builder's value
       * as it was.
       */
      public UserLocal.Builder mergeFrom(UserLocal other) {
         // Identity check against the shared default instance; merging it would change nothing, so
         // the method returns before touching state or calling onChanged.
         if (other == UserLocal.getDefaultInstance()) {
            return this;
         } else {
            // The emptiness check calls the getter, which may decode other's ByteString and cache
            // the String inside other.
            if (!other.getPinCode().isEmpty()) {
               // Copies other's raw field, which may be either form, instead of the String just
               // decoded.
               this.pinCode_ = other.pinCode_;
               this.bitField0_ |= 1;
               this.onChanged();
            }

            if (!other.getCardPinCode().isEmpty()) {
               this.cardPinCode_ = other.cardPinCode_;
               this.bitField0_ |= 2;
               this.onChanged();
            }

            if (!other.getCustomerAccessToken().isEmpty()) {
               this.customerAccessToken_ = other.customerAccessToken_;
               this.bitField0_ |= 4;
               this.onChanged();
            }

            if (!other.getCustomerRefreshToken().isEmpty()) {
               this.customerRefreshToken_ = other.customerRefreshToken_;
               this.bitField0_ |= 8;
               this.onChanged();
            }

            if (!other.getEmail().isEmpty()) {
               this.email_ = other.email_;
               this.bitField0_ |= 16;
               this.onChanged();
            }

            if (!other.getFirebaseToken().isEmpty()) {
               this.firebaseToken_ = other.firebaseToken_;
               this.bitField0_ |= 32;
               this.onChanged();
            }

            if (!other.getDeviceId().isEmpty()) {
               this.deviceId_ = other.deviceId_;
               this.bitField0_ |= 64;
               this.onChanged();
            }

            if (!other.getSmsCodeForLogin().isEmpty()) {
               this.smsCodeForLogin_ = other.smsCodeForLogin_;
               this.bitField0_ |= 128;
               this.onChanged();
            }

            // Uses the setter so the bit and onChanged are handled in one place; a zero count in
            // other is treated as absent and skipped.
            if (other.getPinCodeTryCount() != 0) {
               this.setPinCodeTryCount(other.getPinCodeTryCount());
            }

            if (other.getStyleMode() != 0) {
               this.setStyleMode(other.getStyleMode());
            }

            if (other.getAppReviewPopupSeen()) {
               this.setAppReviewPopupSeen(other.getAppReviewPopupSeen());
            }

            if (other.getNotificationEnablePopupSeen()) {
               this.setNotificationEnablePopupSeen(other.getNotificationEnablePopupSeen());
            }

            if (other.getNotificationRationalPopupSeen()) {
               this.setNotificationRationalPopupSeen(other.getNotificationRationalPopupSeen());
            }

            // Unknown fields from both sides are combined rather than replaced.
            this.mergeUnknownFields(other.getUnknownFields());
            this.onChanged();
            return this;
         }
      }

      /**
       * No required fields exist, so a Builder is always ready to build.
       */
      public final boolean isInitialized() {
         return true;
      }

      /**
       * Decodes the protobuf wire format into this Builder. Each tag value is the field number
       * shifted left by 3, combined with the wire type: 2 for length-delimited strings, 0 for
       * varints.
       */
      public UserLocal.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         // The registry is not used by any known field, but a null one is rejected up front
         // because unknown fields are handed to parseUnknownField with it.
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            boolean done = false;

            try {
               while(!done) {
                  // readTag returns 0 at the end of the input, which ends the loop through the
                  // case below.
                  int tag = input.readTag();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  // Tag 10 is field 1 with wire type 2: (1 << 3) | 2. readStringRequireUtf8
                  // rejects malformed UTF-8 with an exception instead of storing it.
                  case 10:
                     this.pinCode_ = input.readStringRequireUtf8();
                     this.bitField0_ |= 1;
                     break;
                  case 18:
                     this.cardPinCode_ = input.readStringRequireUtf8();
                     this.bitField0_ |= 2;
                     break;
                  case 26:
                     this.customerAccessToken_ = input.readStringRequireUtf8();
                     this.bitField0_ |= 4;
                     break;
                  case 34:
                     this.customerRefreshToken_ = input.readStringRequireUtf8();
                     this.bitField0_ |= 8;
                     break;
                  case 42:
                     this.email_ = input.readStringRequireUtf8();
                     this.bitField0_ |= 16;
                     break;
                  case 50:
                     this.firebaseToken_ = input.readStringRequireUtf8();
                     this.bitField0_ |= 32;
                     break;
                  case 58:
                     this.deviceId_ = input.readStringRequireUtf8();
                     this.bitField0_ |= 64;
                     break;
                  case 66:
                     this.smsCodeForLogin_ = input.readStringRequireUtf8();
                     this.bitField0_ |= 128;
                     break;
                  // Tag 72 is field 9 with wire type 0: (9 << 3) | 0. readInt32 keeps the low 32
                  // bits of the varint.
                  case 72:
                     this.pinCodeTryCount_ = input.readInt32();
                     this.bitField0_ |= 256;
                     break;
                  case 80:
                     this.styleMode_ = input.readInt32();
                     this.bitField0_ |= 512;
                     break;
                  // Tag 88 is field 11 as a varint; readBool treats any non-zero varint as true.
                  case 88:
                     this.appReviewPopupSeen_ = input.readBool();
                     this.bitField0_ |= 1024;
                     break;
                  case 96:
                     this.notificationEnablePopupSeen_ = input.readBool();
                     this.bitField0_ |= 2048;
                     break;
                  case 104:
                     this.notificationRationalPopupSeen_ = input.readBool();
                     this.bitField0_ |= 4096;
                     break;
                  // Any other tag, including a known field number with an unexpected wire type, is
                  // stored as an unknown field. parseUnknownField returns false on an end-group
                  // tag, which ends this message.
                  default:
                     if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                        done = true;
                     }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               // unwrapIOException restores the original IOException when the error came from the
               // underlying stream, so callers see I/O failures as IOException.
               throw e.unwrapIOException();
            } finally {
               // Runs even when parsing fails, so a parent Builder still learns about fields that
               // were decoded before the error.
               this.onChanged();
            }

            return this;
         }
      }

      /**
       * Same lazy decode-and-cache as the message getter. The Builder may hold a ByteString after
       * parsing from a stream or after setPinCodeBytes.
       */
      public String getPinCode() {
         Object ref = this.pinCode_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.pinCode_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getPinCodeBytes() {
         Object ref = this.pinCode_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.pinCode_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Null is rejected because the field must always hold a String or ByteString; an empty
       * string is accepted and marks the field as assigned, though it serializes the same as
       * unset.
       */
      public UserLocal.Builder setPinCode(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.pinCode_ = value;
            this.bitField0_ |= 1;
            this.onChanged();
            return this;
         }
      }

      /**
       * -2 is ~1 in two's complement, so this clears just the pinCode bit. The value is reset to
       * the default instance's pinCode, which is the empty string.
       */
      public UserLocal.Builder clearPinCode() {
         this.pinCode_ = UserLocal.getDefaultInstance().getPinCode();
         this.bitField0_ &= -2;
         this.onChanged();
         return this;
      }

      /**
       * Validates UTF-8 before storing, so later toStringUtf8 calls and serialization do not meet
       * malformed bytes; invalid input throws and leaves the field unchanged.
       */
      public UserLocal.Builder setPinCodeBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            UserLocal.checkByteStringIsUtf8(value);
            this.pinCode_ = value;
            this.bitField0_ |= 1;
            this.onChanged();
            return this;
         }
      }

      /**
       * Same lazy decode-and-cache as getPinCode, for field 2.
       */
      public String getCardPinCode() {
         Object ref = this.cardPinCode_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.cardPinCode_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      /**
       * Same encode-and-cache as getPinCodeBytes, for field 2.
       */
      public ByteString getCardPinCodeBytes() {
         Object ref = this.cardPinCode_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.cardPinCode_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Same null rule and bit handling as setPinCode, using bit 2.
       */
      public UserLocal.Builder setCardPinCode(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.cardPinCode_ = value;
            this.bitField0_ |= 2;
            this.onChanged();
            return this;
         }
      }

      /**
       * -3 is ~2, clearing only the cardPinCode bit.
       */
      public UserLocal.Builder clearCardPinCode() {
         this.cardPinCode_ = UserLocal.getDefaultInstance().getCardPinCode();
         this.bitField0_ &= -3;
         this.onChanged();
         return this;
      }

      /**
       * Same UTF-8 check as setPinCodeBytes, using bit 2.
       */
      public UserLocal.Builder setCardPinCodeBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            UserLocal.checkByteStringIsUtf8(value);
            this.cardPinCode_ = value;
            this.bitField0_ |= 2;
            this.onChanged();
            return this;
         }
      }

      /**
       * Same lazy decode-and-cache as getPinCode, for field 3.
       */
      public String getCustomerAccessToken() {
         Object ref = this.customerAccessToken_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.customerAccessToken_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getCustomerAccessTokenBytes() {
         Object ref = this.customerAccessToken_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.customerAccessToken_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Same null rule and bit handling as setPinCode, using bit 4.
       */
      public UserLocal.Builder setCustomerAccessToken(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.customerAccessToken_ = value;
            this.bitField0_ |= 4;
            this.onChanged();
            return this;
         }
      }

      /**
       * -5 is ~4, clearing only the customerAccessToken bit.
       */
      public UserLocal.Builder clearCustomerAccessToken() {
         this.customerAccessToken_ = UserLocal.getDefaultInstance().getCustomerAccessToken();
         this.bitField0_ &= -5;
         this.onChanged();
         return this;
      }

      /**
       * Same UTF-8 check as setPinCodeBytes, using bit 4.
       */
      public UserLocal.Builder setCustomerAccessTokenBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            UserLocal.checkByteStringIsUtf8(value);
            this.customerAccessToken_ = value;
            this.bitField0_ |= 4;
            this.onChanged();
            return this;
         }
      }

      public String getCustomerRefreshToken() {
         Object ref = this.customerRefreshToken_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.customerRefreshToken_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getCustomerRefreshTokenBytes() {
         Object ref = this.customerRefreshToken_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.customerRefreshToken_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Same null rule and bit handling as setPinCode, using bit 8.
       */
      public UserLocal.Builder setCustomerRefreshToken(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.customerRefreshToken_ = value;
            this.bitField0_ |= 8;
            this.onChanged();
            return this;
         }
      }

      /**
       * -9 is ~8, clearing only the customerRefreshToken bit.
       */
      public UserLocal.Builder clearCustomerRefreshToken() {
         this.customerRefreshToken_ = UserLocal.getDefaultInstance().getCustomerRefreshToken();
         this.bitField0_ &= -9;
         this.onChanged();
         return this;
      }

      /**
       * Same UTF-8 check as setPinCodeBytes, using bit 8.
       */
      public UserLocal.Builder setCustomerRefreshTokenBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            UserLocal.checkByteStringIsUtf8(value);
            this.customerRefreshToken_ = value;
            this.bitField0_ |= 8;
            this.onChanged();
            return this;
         }
      }

      public String getEmail() {
         Object ref = this.email_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.email_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getEmailBytes() {
         Object ref = this.email_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.email_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Same null rule and bit handling as setPinCode, using bit 16; the text is stored as given,
       * without format checking.
       */
      public UserLocal.Builder setEmail(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.email_ = value;
            this.bitField0_ |= 16;
            this.onChanged();
            return this;
         }
      }

      /**
       * -17 is ~16, clearing only the email bit.
       */
      public UserLocal.Builder clearEmail() {
         this.email_ = UserLocal.getDefaultInstance().getEmail();
         this.bitField0_ &= -17;
         this.onChanged();
         return this;
      }

      /**
       * Same UTF-8 check as setPinCodeBytes, using bit 16.
       */
      public UserLocal.Builder setEmailBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            UserLocal.checkByteStringIsUtf8(value);
            this.email_ = value;
            this.bitField0_ |= 16;
            this.onChanged();
            return this;
         }
      }

      public String getFirebaseToken() {
         Object ref = this.firebaseToken_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.firebaseToken_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getFirebaseTokenBytes() {
         Object ref = this.firebaseToken_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.firebaseToken_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Same null rule and bit handling as setPinCode, using bit 32.
       */
      public UserLocal.Builder setFirebaseToken(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.firebaseToken_ = value;
            this.bitField0_ |= 32;
            this.onChanged();
            return this;
         }
      }

      /**
       * -33 is ~32, clearing only the bit for field 6.
       */
      public UserLocal.Builder clearFirebaseToken() {
         this.firebaseToken_ = UserLocal.getDefaultInstance().getFirebaseToken();
         this.bitField0_ &= -33;
         this.onChanged();
         return this;
      }

      /**
       * Same UTF-8 check as setPinCodeBytes, using bit 32.
       */
      public UserLocal.Builder setFirebaseTokenBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            UserLocal.checkByteStringIsUtf8(value);
            this.firebaseToken_ = value;
            this.bitField0_ |= 32;
            this.onChanged();
            return this;
         }
      }

      public String getDeviceId() {
         Object ref = this.deviceId_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.deviceId_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getDeviceIdBytes() {
         Object ref = this.deviceId_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.deviceId_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Same null rule and bit handling as setPinCode, using bit 64.
       */
      public UserLocal.Builder setDeviceId(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.deviceId_ = value;
            this.bitField0_ |= 64;
            this.onChanged();
            return this;
         }
      }

      /**
       * -65 is ~64, clearing only the deviceId bit.
       */
      public UserLocal.Builder clearDeviceId() {
         this.deviceId_ = UserLocal.getDefaultInstance().getDeviceId();
         this.bitField0_ &= -65;
         this.onChanged();
         return this;
      }

      /**
       * Same UTF-8 check as setPinCodeBytes, using bit 64.
       */
      public UserLocal.Builder setDeviceIdBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            UserLocal.checkByteStringIsUtf8(value);
            this.deviceId_ = value;
            this.bitField0_ |= 64;
            this.onChanged();
            return this;
         }
      }

      public String getSmsCodeForLogin() {
         Object ref = this.smsCodeForLogin_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.smsCodeForLogin_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getSmsCodeForLoginBytes() {
         Object ref = this.smsCodeForLogin_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.smsCodeForLogin_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Same null rule and bit handling as setPinCode, using bit 128.
       */
      public UserLocal.Builder setSmsCodeForLogin(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.smsCodeForLogin_ = value;
            this.bitField0_ |= 128;
            this.onChanged();
            return this;
         }
      }

      /**
       * -129 is ~128, clearing only the smsCodeForLogin bit.
       */
      public UserLocal.Builder clearSmsCodeForLogin() {
         this.smsCodeForLogin_ = UserLocal.getDefaultInstance().getSmsCodeForLogin();
         this.bitField0_ &= -129;
         this.onChanged();
         return this;
      }

      /**
       * Same UTF-8 check as setPinCodeBytes, using bit 128.
       */
      public UserLocal.Builder setSmsCodeForLoginBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            UserLocal.checkByteStringIsUtf8(value);
            this.smsCodeForLogin_ = value;
            this.bitField0_ |= 128;
            this.onChanged();
            return this;
         }
      }

      public int getPinCodeTryCount() {
         return this.pinCodeTryCount_;
      }

      /**
       * Any int is accepted, including negatives; only serialization size depends on the sign.
       * Setting 0 still marks the bit, though 0 is not written to the wire.
       */
      public UserLocal.Builder setPinCodeTryCount(int value) {
         this.pinCodeTryCount_ = value;
         this.bitField0_ |= 256;
         this.onChanged();
         return this;
      }

      /**
       * -257 is ~256; the bit is cleared before the value is reset, and the result is the same
       * either way.
       */
      public UserLocal.Builder clearPinCodeTryCount() {
         this.bitField0_ &= -257;
         this.pinCodeTryCount_ = 0;
         this.onChanged();
         return this;
      }

      public int getStyleMode() {
         return this.styleMode_;
      }

      /**
       * No range check is applied; whatever int is given is stored and later written as a varint.
       */
      public UserLocal.Builder setStyleMode(int value) {
         this.styleMode_ = value;
         this.bitField0_ |= 512;
         this.onChanged();
         return this;
      }

      /**
       * -513 is ~512, clearing only the styleMode bit.
       */
      public UserLocal.Builder clearStyleMode() {
         this.bitField0_ &= -513;
         this.styleMode_ = 0;
         this.onChanged();
         return this;
      }

      public boolean getAppReviewPopupSeen() {
         return this.appReviewPopupSeen_;
      }

      /**
       * Setting false still marks bit 1024, so buildPartial copies the false explicitly, which
       * matches the default anyway.
       */
      public UserLocal.Builder setAppReviewPopupSeen(boolean value) {
         this.appReviewPopupSeen_ = value;
         this.bitField0_ |= 1024;
         this.onChanged();
         return this;
      }

      /**
       * -1025 is ~1024, clearing only the appReviewPopupSeen bit.
       */
      public UserLocal.Builder clearAppReviewPopupSeen() {
         this.bitField0_ &= -1025;
         this.appReviewPopupSeen_ = false;
         this.onChanged();
         return this;
      }

      public boolean getNotificationEnablePopupSeen() {
         return this.notificationEnablePopupSeen_;
      }

      /**
       * Same as setAppReviewPopupSeen, using bit 2048.
       */
      public UserLocal.Builder setNotificationEnablePopupSeen(boolean value) {
         this.notificationEnablePopupSeen_ = value;
         this.bitField0_ |= 2048;
         this.onChanged();
         return this;
      }

      /**
       * -2049 is ~2048, clearing only the notificationEnablePopupSeen bit.
       */
      public UserLocal.Builder clearNotificationEnablePopupSeen() {
         this.bitField0_ &= -2049;
         this.notificationEnablePopupSeen_ = false;
         this.onChanged();
         return this;
      }

      public boolean getNotificationRationalPopupSeen() {
         return this.notificationRationalPopupSeen_;
      }

      /**
       * Same as setAppReviewPopupSeen, using bit 4096.
       */
      public UserLocal.Builder setNotificationRationalPopupSeen(boolean value) {
         this.notificationRationalPopupSeen_ = value;
         this.bitField0_ |= 4096;
         this.onChanged();
         return this;
      }

      /**
       * -4097 is ~4096, clearing only the notificationRationalPopupSeen bit.
       */
      public UserLocal.Builder clearNotificationRationalPopupSeen() {
         this.bitField0_ &= -4097;
         this.notificationRationalPopupSeen_ = false;
         this.onChanged();
         return this;
      }

      /**
       * Replaces all unknown fields at once; these are the fields writeTo appends after the known
       * ones.
       */
      public final UserLocal.Builder setUnknownFields(UnknownFieldSet unknownFields) {
         return super.setUnknownFields(unknownFields);
      }

      /**
       * Merges with the unknown fields already held instead of replacing them;
       * mergeFrom(UserLocal) uses this.
       */
      public final UserLocal.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return super.mergeUnknownFields(unknownFields);
      }
   }
}
