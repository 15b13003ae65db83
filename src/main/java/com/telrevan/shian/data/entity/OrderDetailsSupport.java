/*
 * Declares a public class with no fields or methods of its own; only the implicit no-argument
 * constructor exists.
 */
package com.telrevan.shian.data.entity;

public class OrderDetailsSupport {
}
