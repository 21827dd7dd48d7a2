// Stand-in for the navigation library's NavAction: the kind of the last change of a back stack (Navigate or Pop).
package dev.olshevski.navigation.reimagined;

/**
 * The library also has a Replace action, which is absent here.
 */
public interface NavAction {
    final class Navigate implements NavAction {
        public static final Navigate INSTANCE = new Navigate();

        private Navigate() {
        }

        @Override
        public String toString() {
            return "Navigate";
        }
    }

    final class Pop implements NavAction {
        public static final Pop INSTANCE = new Pop();

        private Pop() {
        }

        @Override
        public String toString() {
            return "Pop";
        }
    }
}
