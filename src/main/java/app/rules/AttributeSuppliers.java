package app.rules;

import java.nio.file.attribute.PosixFilePermission;
import java.util.EnumSet;

public final class AttributeSuppliers {
    // Owner read/write only (rw-------).
    public static final AttributeSupplier DEFAULT = () -> new PermissionAttribute(EnumSet.of(PosixFilePermission.OWNER_READ, PosixFilePermission.OWNER_WRITE));
}
