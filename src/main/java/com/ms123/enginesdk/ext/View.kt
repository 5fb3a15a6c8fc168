package com.ms123.enginesdk.ext
