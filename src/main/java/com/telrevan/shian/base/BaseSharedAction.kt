/*
 * Empty marker interface that bounds the action type of BaseSharedActionViewModel.
 */
package com.telrevan.shian.base

interface BaseSharedAction
