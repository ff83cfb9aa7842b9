/*
 * Builds in code, at class load, the protobuf descriptor for the UserLocal message and the
 * reflection accessor table that goes with it. The static block makes one field for each entry of
 * NAMES, numbered from 1 in array order and typed by typeOf. It then wraps the message in a proto3
 * file descriptor with no dependencies. The two public static fields are final and assigned only
 * there. Reordering NAMES would renumber the fields, and bytes written earlier would then decode
 * into the wrong fields.
 */
package com.belnetra.mobile;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.DescriptorProtos.FileOptions;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

/**
 * Descriptor of user_local.proto (proto3, no package, java_multiple_files): the one message UserLocal
 * with its thirteen fields numbered in the order of {@link UserLocal}'s *_FIELD_NUMBER constants.
 */
public final class UserLocalOuterClass {
   private UserLocalOuterClass() {
   }

   private static final String[] NAMES = {"pinCode", "cardPinCode", "customerAccessToken", "customerRefreshToken",
         "email", "firebaseToken", "deviceId", "smsCodeForLogin", "pinCodeTryCount", "styleMode",
         "appReviewPopupSeen", "notificationEnablePopupSeen", "notificationRationalPopupSeen"};

   /**
    * Field numbers 1–8 are strings, 9–10 are int32 and 11–13 are bool. For example, number 9
    * (pinCodeTryCount) fails the first test and passes number <= 10, giving TYPE_INT32. This holds
    * only while NAMES keeps its order.
    */
   private static FieldDescriptorProto.Type typeOf(int number) {
      if (number <= 8) return FieldDescriptorProto.Type.TYPE_STRING;
      return number <= 10 ? FieldDescriptorProto.Type.TYPE_INT32 : FieldDescriptorProto.Type.TYPE_BOOL;
   }

   public static final Descriptors.Descriptor internal_static_UserLocal_descriptor;
   public static final GeneratedMessageV3.FieldAccessorTable internal_static_UserLocal_fieldAccessorTable;

   static {
      DescriptorProto.Builder message = DescriptorProto.newBuilder().setName("UserLocal");
      String[] camelCase = new String[NAMES.length];
      for (int i = 0; i < NAMES.length; i++) {
         // Numbering starts at 1 because protobuf field numbers must be positive. The JSON name is
         // the field name as written.
         message.addField(FieldDescriptorProto.newBuilder().setName(NAMES[i]).setJsonName(NAMES[i]).setNumber(i + 1)
               .setLabel(FieldDescriptorProto.Label.LABEL_OPTIONAL).setType(typeOf(i + 1)));
         // The accessor table takes each name with its first letter upper-cased, so pinCode
         // becomes PinCode, which it uses to find the matching get and set methods.
         camelCase[i] = Character.toUpperCase(NAMES[i].charAt(0)) + NAMES[i].substring(1);
      }
      FileDescriptorProto file = FileDescriptorProto.newBuilder().setName("user_local.proto").setSyntax("proto3")
            .setOptions(FileOptions.newBuilder().setJavaPackage("com.belnetra.mobile").setJavaMultipleFiles(true))
            .addMessageType(message).build();
      // If validation fails, the class cannot initialize: the first access throws
      // ExceptionInInitializerError and later accesses throw NoClassDefFoundError.
      try {
         internal_static_UserLocal_descriptor = Descriptors.FileDescriptor
               .buildFrom(file, new Descriptors.FileDescriptor[0]).getMessageTypes().get(0);
      } catch (Descriptors.DescriptorValidationException e) {
         throw new ExceptionInInitializerError(e);
      }
      internal_static_UserLocal_fieldAccessorTable =
            new GeneratedMessageV3.FieldAccessorTable(internal_static_UserLocal_descriptor, camelCase);
   }
}
