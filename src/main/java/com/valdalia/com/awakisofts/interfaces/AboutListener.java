/*
 * A two-step callback: onStart marks the beginning, and onEnd delivers three result strings.
 */
package com.valdalia.com.awakisofts.interfaces;

public interface AboutListener {
    void onStart();

    void onEnd(String success, String verifyStatus, String message);
}
