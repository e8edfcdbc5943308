/*
 * Subclasses FileProvider without changes, inheriting all of its behaviour.
 */
package com.calnolin.sandals.managers;

import androidx.core.content.FileProvider;

public class SandalsFileProvider extends FileProvider {
}
