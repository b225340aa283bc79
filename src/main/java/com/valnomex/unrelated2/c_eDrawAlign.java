/*
 * Declares an empty abstract type with no members.
 */
package com.valnomex.unrelated2;

abstract class c_eDrawAlign
{
}
