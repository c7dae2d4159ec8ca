/*
 * A FileProvider subclass with no added behaviour; it serves content URIs exactly as FileProvider
 * does.
 */
package com.jy.eval.bds.image.view;

import androidx.core.content.FileProvider;

public class CustomFileProvider extends FileProvider {

}
