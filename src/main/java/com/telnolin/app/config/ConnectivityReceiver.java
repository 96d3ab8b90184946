/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.telnolin.app.config;

public class ConnectivityReceiver {
}
