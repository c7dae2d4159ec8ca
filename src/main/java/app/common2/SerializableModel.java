/*
 * An empty Serializable base that lets subclasses go through Java serialization.
 */
package app.common2;

import java.io.Serializable;

public class SerializableModel implements Serializable {
}
