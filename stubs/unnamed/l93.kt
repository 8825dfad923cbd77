// Joins the given code's name for a one-argument function to the library's Function1; an interface, so that
// the given Java files can implement it too.
package unnamed

interface l93 : (Any?) -> Any?
