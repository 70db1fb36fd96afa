/*
 * An empty class that declares no fields or methods.
 */
package com.valdalia.com.drawer;

public class SimpleMenu {
}
