package com.zenbedex.base;

import java.io.Serializable;

/**
 * Marks a model that Gson reads from and writes to the app's JSON; such models may also travel in
 * an Intent or a Bundle as a Serializable.
 */
public interface JsonSerializable extends Serializable {
}
