/*
 * An empty class that declares no fields or methods.
 */
package com.valdalia.com.awakisofts.utils.helper;

public class DBHelper {
}
