// Stand-in for RongCloud IMLib's Message (not served by any registry here): type only.
package io.rong.imlib.model;

public class Message {}
