/*
 * Adds nothing to the JOML vector; the NPC's draw offset is declared with this type.
 */
package custom;

public class Vector3f extends org.joml.Vector3f {
}
