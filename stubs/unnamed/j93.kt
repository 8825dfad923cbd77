// Joins the given code's name for a no-argument function to the library's Function0; an interface, so that
// the given Java files can implement it too.
package unnamed

interface j93 : () -> Any?
