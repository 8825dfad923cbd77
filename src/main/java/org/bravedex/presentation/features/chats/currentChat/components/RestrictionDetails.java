/*
 * Defines two restriction variants: the stateless Permanent value and Until, which wraps one
 * String. Both compare by value, so callers can match them with instanceof or equals.
 */
package org.bravedex.presentation.features.chats.currentChat.components;

interface RestrictionDetails {
    final class Permanent implements RestrictionDetails {
        public static final Permanent INSTANCE = new Permanent();

        private Permanent() {
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof Permanent;
        }

        @Override
        public final int hashCode() {
            // Permanent has no state and a private constructor, so outside code only ever sees
            // INSTANCE, and hashCode can return a fixed constant.
            return -1512859369;
        }

        @Override
        public final String toString() {
            return "Permanent";
        }
    }

    final class Until implements RestrictionDetails {
        public final String value;

        public Until(String value) {
            this.value = value;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Until)) {
                return false;
            }
            // value is dereferenced without a null check, so an Until must hold a non-null String
            // before equals or hashCode is called.
            return value.equals(((Until) o).value);
        }

        @Override
        public final int hashCode() {
            return value.hashCode();
        }

        @Override
        public final String toString() {
            return "Until(value=" + value + ")";
        }
    }
}
