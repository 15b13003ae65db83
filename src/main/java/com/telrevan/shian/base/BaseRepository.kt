/*
 * Empty open base class with no members, left for subclasses to extend.
 */
package com.telrevan.shian.base

open class BaseRepository
