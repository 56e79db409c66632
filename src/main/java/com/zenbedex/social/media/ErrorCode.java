/*
 * Wraps an integer code that is set at construction and only read afterwards.
 */
package com.zenbedex.social.media;

public class ErrorCode
{
 private int code;

 public ErrorCode(int code) {
     this.code = code;
 }

 public int getCode() {
     return this.code;
 }
}
