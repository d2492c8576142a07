/*
 * Adds nothing to ActivityHost; all of its behaviour is inherited.
 */
package com.example.coloring_book.activity

import base.ActivityHost

class CreationActivity : ActivityHost()
