package app.rules;

import java.nio.file.attribute.FileAttribute;

// Supplies the attribute new files are created with.
public interface AttributeSupplier {
    /**
     * The wildcard lets a supplier return any attribute type, such as PermissionAttribute.
     */
    FileAttribute<?> getFileAttribute();
}
