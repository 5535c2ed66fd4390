/** Stand-ins for outside code and servers that can't be had here; README.md names each one. */
package stubs;
