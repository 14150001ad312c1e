package app.location
