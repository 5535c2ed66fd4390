/*
 * HTTP verbs a request can use; UrlRequest sends the verb's name.
 */
package cn.ralvitor.kt.net.request

enum class Method { GET, POST, PUT, DELETE }
