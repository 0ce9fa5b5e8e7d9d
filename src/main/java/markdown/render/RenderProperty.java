/*
 * Named key into a SafeValueMap. Equality and hash code come from the name alone, so two instances
 * built with the same name read and write the same entry. set with null removes the entry instead
 * of storing null, so get treats a missing key and a null value alike and throws
 * NullPointerException carrying the name.
 */
package markdown.render;

import androidx.compose.animation.core.d0_2;

public final class RenderProperty {
    public final String name;

    public RenderProperty(String name) {
        this.name = name;
    }

    public final Object get(SafeValueMap props) {
        Object value = props.entries.get(this);
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }

    public final void set(SafeValueMap pmap, Object value) {
        if (value == null) {
            pmap.entries.remove(this);
        } else {
            pmap.entries.put(this, value);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && RenderProperty.class == obj.getClass()) {
            return name.equals(((RenderProperty) obj).name);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }

    @Override
    public final String toString() {
        return d0_2.q(new StringBuilder("Prop{name='"), name, "'}");
    }
}
