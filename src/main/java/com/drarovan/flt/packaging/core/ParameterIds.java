/*
 * Fixed UUIDs for device parameters, each named by a group number and an ordinal within the group;
 * code compares them by value.
 */
package com.drarovan.flt.packaging.core;

import java.util.UUID;

/**
 * Ids of the device parameters that count as linked to one another.
 */
public final class ParameterIds
{
   /**
    * Every constant is parsed once, when the class initializes. A malformed string would throw
    * IllegalArgumentException there and the class would fail to load, so edit these strings with
    * care.
    */
   public static final UUID GROUP1_FIRST = UUID.fromString("22b3dd4b-32f2-4fdf-b575-9fe0a3c1767e");
   public static final UUID GROUP1_SECOND = UUID.fromString("bf7b90f6-6f11-437f-bf68-e048d2ca02a5");
   public static final UUID GROUP1_THIRD = UUID.fromString("d4e4725d-35a2-405b-bb91-6a6a848da6b9");
   /**
    * UUID.equals compares the value, so an id rebuilt with UUID.fromString from the same text
    * equals the constant even though it is a different object.
    */
   public static final UUID GROUP2_FIRST = UUID.fromString("4ec39e75-dbfc-41e4-9b0b-b582466a32d4");
   public static final UUID GROUP2_SECOND = UUID.fromString("adafe3e1-4955-4efa-a92d-9ee464fba67d");
   /**
    * Group 3 runs from FIRST to SEVENTH. The class never collects a group's members, so code that
    * needs a whole group must name each constant.
    */
   public static final UUID GROUP3_FIRST = UUID.fromString("96d65d3a-867a-4f01-836b-62a94ac20b0b");
   public static final UUID GROUP3_SECOND = UUID.fromString("dfa5b690-69a4-4918-90ac-005783d2efac");
   public static final UUID GROUP3_THIRD = UUID.fromString("31671c07-2b86-4d52-bda8-b1f2beb87d14");
   public static final UUID GROUP3_FOURTH = UUID.fromString("ef411361-339a-4ef3-9bba-f6c85ab55a04");
   public static final UUID GROUP3_FIFTH = UUID.fromString("fd6a7070-195c-452a-95cb-2202de4cdb46");
   public static final UUID GROUP3_SIXTH = UUID.fromString("f9cfbf49-2997-4e76-8efd-d2a79e978e76");
   public static final UUID GROUP3_SEVENTH = UUID.fromString("cddaec30-8258-4606-9f88-e762aa50ac1b");
   /**
    * Adding a member needs a fresh UUID string; reusing another constant's text would make the two
    * ids compare equal and so indistinguishable.
    */
   public static final UUID GROUP4_FIRST = UUID.fromString("da694001-6643-435b-8cf5-9f83ae7dc1d3");
   public static final UUID GROUP4_SECOND = UUID.fromString("ed478de8-e719-4854-b5f2-656037cea33b");
   public static final UUID GROUP4_THIRD = UUID.fromString("2260af2e-e4f2-4244-8854-b726e2ae01e5");
   public static final UUID GROUP4_FOURTH = UUID.fromString("13ea2a84-3008-42e9-948c-1558621793e3");
   public static final UUID GROUP4_FIFTH = UUID.fromString("be8103bf-246a-41c1-acdf-6ba3444bb00a");
   public static final UUID GROUP4_SIXTH = UUID.fromString("b47fb584-5e9e-474c-9973-4d5d8a0ecaec");
   public static final UUID GROUP4_SEVENTH = UUID.fromString("25791cb5-a7e8-46fa-b961-32742b26f1cc");
   /**
    * Groups 3, 4 and 5 each have seven members, FIRST to SEVENTH.
    */
   public static final UUID GROUP5_FIRST = UUID.fromString("beae16e8-8d35-41e7-b0af-6dd7be6971ab");
   public static final UUID GROUP5_SECOND = UUID.fromString("c88d27b4-1d47-47c2-b847-18d58055e3d3");
   public static final UUID GROUP5_THIRD = UUID.fromString("9db5ec72-8244-48af-893c-cec68e1ab449");
   public static final UUID GROUP5_FOURTH = UUID.fromString("56047e34-3694-4836-8067-e846f5d241d1");
   public static final UUID GROUP5_FIFTH = UUID.fromString("594a6b0e-475a-4d6b-bac9-dd5eb27fcf77");
   public static final UUID GROUP5_SIXTH = UUID.fromString("36475ab7-8091-4275-b373-17bef0840618");
   public static final UUID GROUP5_SEVENTH = UUID.fromString("5eac6bf6-2918-492d-abef-185b00095192");
   /**
    * Groups 6 to 9 hold one member each, and the ordinal need not be FIRST: groups 7 and 9 hold
    * only SECOND.
    */
   public static final UUID GROUP6_FIRST = UUID.fromString("0dcf2deb-3db2-4f49-aa1a-a79e9008d7e5");
   public static final UUID GROUP7_SECOND = UUID.fromString("783e5ebe-2766-4c80-ae8d-6917534c2c31");
   public static final UUID GROUP8_FIRST = UUID.fromString("f92618f2-3153-4fe1-8be5-b5d0b0a82b89");
   public static final UUID GROUP9_SECOND = UUID.fromString("bc5a465e-7a3d-4753-a80f-b32c0c660871");
   /**
    * Group 10 has six members in order, FIRST to SIXTH.
    */
   public static final UUID GROUP10_FIRST = UUID.fromString("f0f50d4d-e9dc-487e-8b26-7761126d11d9");
   public static final UUID GROUP10_SECOND = UUID.fromString("9131fd98-e457-4ec7-8ce0-d66720a48084");
   public static final UUID GROUP10_THIRD = UUID.fromString("e386cd67-2b7f-4e1d-9a87-5582fcd0f8fc");
   public static final UUID GROUP10_FOURTH = UUID.fromString("4d5c41cc-e086-426d-b3c8-264a7ef9662a");
   public static final UUID GROUP10_FIFTH = UUID.fromString("d387bcb3-c7dd-48ec-8d20-e492c67d46c4");
   public static final UUID GROUP10_SIXTH = UUID.fromString("ccb33a75-18be-4134-8f5f-cd6f25dedefc");
   /**
    * Group 11 has three members and group 12 has two; the group number is only part of the name
    * and carries no value in code.
    */
   public static final UUID GROUP11_FIRST = UUID.fromString("75b6f405-fff1-4437-9784-88b585218cfa");
   public static final UUID GROUP11_SECOND = UUID.fromString("d99bc59a-a7cb-4d15-b8b2-c275d51c8506");
   public static final UUID GROUP11_THIRD = UUID.fromString("5faabec6-041a-4af2-b356-1b0a0f5879f8");
   public static final UUID GROUP12_FIRST = UUID.fromString("903de358-cbb6-4181-9acf-116b8c9b3387");
   public static final UUID GROUP12_SECOND = UUID.fromString("a6888672-dec9-48ef-b314-a57d2b55982c");
   /**
    * Group 13 has five members, FIRST to FIFTH.
    */
   public static final UUID GROUP13_FIRST = UUID.fromString("cd2b35fc-83e5-4d56-9e0b-6d4704fc560c");
   public static final UUID GROUP13_SECOND = UUID.fromString("41b73b13-1496-46f1-890a-14c92e0685c0");
   public static final UUID GROUP13_THIRD = UUID.fromString("e8189be8-f5a3-43c8-a3da-50b1b747135b");
   public static final UUID GROUP13_FOURTH = UUID.fromString("24df1705-4d5b-44c1-b607-5d7aaa30d773");
   public static final UUID GROUP13_FIFTH = UUID.fromString("5fb4cec1-aa66-4e0a-91ab-3da5b2aeaebe");
   public static final UUID GROUP14_FIRST = UUID.fromString("ba082684-2c99-41dc-b3e2-1ac54e2e7b81");
   public static final UUID GROUP14_SECOND = UUID.fromString("62fc5a69-2324-4b03-ba51-661969699210");
   public static final UUID GROUP14_THIRD = UUID.fromString("f003e1e7-67f5-402e-928d-182d4749c96e");
   public static final UUID GROUP14_FOURTH = UUID.fromString("c2f90dd3-35bc-4a47-9167-4a81731ad6df");
   /**
    * Group 15 has no SECOND; its ordinals go FIRST, then THIRD to SIXTH, so the ordinal in a name
    * is not a count of members.
    */
   public static final UUID GROUP15_FIRST = UUID.fromString("5f8362ab-6969-4d5e-8003-94a920ab8a2f");
   public static final UUID GROUP15_THIRD = UUID.fromString("ddd7a25a-e759-4661-b7db-ad8f8d41b920");
   public static final UUID GROUP15_FOURTH = UUID.fromString("e731cc8c-8172-4b41-a807-d6e32be6eb47");
   public static final UUID GROUP15_FIFTH = UUID.fromString("16f08a74-bda6-4334-ac28-5b1217bde874");
   public static final UUID GROUP15_SIXTH = UUID.fromString("f2939f72-585f-4ba9-afed-21a77d6fd48d");
   /**
    * Groups 16 and 17 hold two members each, FIRST and SECOND.
    */
   public static final UUID GROUP16_FIRST = UUID.fromString("467ee358-d1d1-4d02-80ee-b60bca3b8390");
   public static final UUID GROUP16_SECOND = UUID.fromString("3b941290-ecbd-4b14-8813-4c151991086c");
   public static final UUID GROUP17_FIRST = UUID.fromString("3cc8dd06-55f5-475e-a6c9-04eb84996b98");
   public static final UUID GROUP17_SECOND = UUID.fromString("3a340c84-364a-4add-89d2-8004790ff27d");
   /**
    * GROUP18_FIRST is the last constant. The class declares no methods, so it offers no lookup
    * from an id back to its group.
    */
   public static final UUID GROUP18_FIRST = UUID.fromString("a82857f2-c4d6-4eac-85bc-b3794eb51591");
}
