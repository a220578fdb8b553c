/*
 * Declares an empty class with no fields, methods or explicit constructor.
 */
package com.jallatro.mobile.swingai.swingaiintro;

public class SwingAiIntroViewEffect {
}
