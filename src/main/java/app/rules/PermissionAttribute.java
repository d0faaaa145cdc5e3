/*
 * Supplies POSIX permissions as a FileAttribute that java.nio.file creation methods apply to new
 * files.
 */
package app.rules;

import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.PosixFilePermission;
import java.util.Set;

// POSIX permissions to give a file when it is created.
public class PermissionAttribute implements FileAttribute<Set<PosixFilePermission>> {
    private final Set<PosixFilePermission> permissions;

    public PermissionAttribute(Set<PosixFilePermission> permissions) {
        this.permissions = permissions;
    }

    @Override
    public String name() {
        // The default POSIX file system provider recognizes this name; creating a file on a
        // provider that doesn't throws UnsupportedOperationException.
        return "posix:permissions";
    }

    @Override
    public Set<PosixFilePermission> value() {
        return permissions;
    }
}
