/*
 * Declares the getters that the UserLocal message and its builder both implement, so readers of
 * the stored user fields can accept either one.
 */
package com.belnetra.mobile;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/** Read access shared by {@link UserLocal} and its builder, as protoc writes it for user_local.proto. */
public interface UserLocalOrBuilder extends MessageOrBuilder {
   String getPinCode();

   /**
    * UTF-8 bytes of the same string as getPinCode. Each string field has a Bytes twin like this
    * one.
    */
   ByteString getPinCodeBytes();

   String getCardPinCode();

   ByteString getCardPinCodeBytes();

   String getCustomerAccessToken();

   ByteString getCustomerAccessTokenBytes();

   String getCustomerRefreshToken();

   ByteString getCustomerRefreshTokenBytes();

   String getEmail();

   ByteString getEmailBytes();

   String getFirebaseToken();

   ByteString getFirebaseTokenBytes();

   String getDeviceId();

   ByteString getDeviceIdBytes();

   String getSmsCodeForLogin();

   ByteString getSmsCodeForLoginBytes();

   /**
    * A proto3 scalar, so a count that was never set reads back as 0; a fresh store therefore
    * starts with no failed tries.
    */
   int getPinCodeTryCount();

   int getStyleMode();

   boolean getAppReviewPopupSeen();

   boolean getNotificationEnablePopupSeen();

   boolean getNotificationRationalPopupSeen();
}
