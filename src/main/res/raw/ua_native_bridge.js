// Airship native bridge placeholder: defines the UAirship object the message pages call.
window.UAirship = window.UAirship || {};
