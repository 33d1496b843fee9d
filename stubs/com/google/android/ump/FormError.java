// Stand-in for the Google User Messaging Platform class of this name: there is no consent server
// here, so no consent step fails and none of these is ever reported.
package com.google.android.ump;

/** An error from a consent info update or a consent form. */
public class FormError {
}
