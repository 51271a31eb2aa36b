package com.drarovan.flt.prefs;

/**
 * The application's preferences; they keep their values while the program runs.
 */
public class Preferences extends Settings
{
}
